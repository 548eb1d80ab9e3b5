/*
 * Supplies ProductRangeActivity with its presenter. The Dagger component calls injectMembers,
 * which takes a ProductRangePresenter from the provider and stores it in mPresenter through the
 * base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ProductRangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductRangeActivity_MembersInjector implements MembersInjector<ProductRangeActivity> {
  private final Provider<ProductRangePresenter> mPresenterProvider;

  public ProductRangeActivity_MembersInjector(Provider<ProductRangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductRangeActivity> create(
      Provider<ProductRangePresenter> mPresenterProvider) {
    return new ProductRangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductRangeActivity instance) {
    // get() is called on every injection; whether the same presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
