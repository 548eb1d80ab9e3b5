/*
 * Supplies a ProductSeleteGiftActivity with its presenter. The provider given to the constructor
 * or to create is asked for a presenter on each injectMembers call, and the result is stored
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.ProductSeleteGiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSeleteGiftActivity_MembersInjector implements MembersInjector<ProductSeleteGiftActivity> {
  private final Provider<ProductSeleteGiftPresenter> mPresenterProvider;

  public ProductSeleteGiftActivity_MembersInjector(
      Provider<ProductSeleteGiftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductSeleteGiftActivity> create(
      Provider<ProductSeleteGiftPresenter> mPresenterProvider) {
    return new ProductSeleteGiftActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductSeleteGiftActivity instance) {
    // Each call takes a value from the provider; whether it is a new presenter depends on that
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
