/*
 * Injects the presenter into ProductSetListActivity through Dagger's MembersInjector.
 * injectMembers takes a value from the provider and passes it to the base activity's presenter
 * injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ProductSetListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSetListActivity_MembersInjector implements MembersInjector<ProductSetListActivity> {
  private final Provider<ProductSetListPresenter> mPresenterProvider;

  public ProductSetListActivity_MembersInjector(
      Provider<ProductSetListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductSetListActivity> create(
      Provider<ProductSetListPresenter> mPresenterProvider) {
    return new ProductSetListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductSetListActivity instance) {
    // Calls the provider at injection time, not when the injector is constructed.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
