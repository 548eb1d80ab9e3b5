/*
 * Dagger member injector for ProductAddEditActivity: it keeps a presenter provider, and each
 * injectMembers call takes a presenter from it and passes it to the base activity's injection
 * helper.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ProductAddEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductAddEditActivity_MembersInjector
    implements MembersInjector<ProductAddEditActivity> {
  private final Provider<ProductAddEditPresenter> mPresenterProvider;

  public ProductAddEditActivity_MembersInjector(Provider<ProductAddEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductAddEditActivity> create(
      Provider<ProductAddEditPresenter> mPresenterProvider) {
    return new ProductAddEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductAddEditActivity instance) {
    // A presenter is requested once per injected instance; whether it is new or shared depends on
    // how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
