/*
 * Supplies a ProductSeleteFragment's presenter during injection: it keeps a provider of
 * ProductSeletePresenter and, on each injectMembers call, takes one instance from it and stores it
 * in the fragment's mPresenter through the base fragment injector.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.ProductSeletePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSeleteFragment_MembersInjector implements MembersInjector<ProductSeleteFragment> {
  private final Provider<ProductSeletePresenter> mPresenterProvider;

  public ProductSeleteFragment_MembersInjector(Provider<ProductSeletePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductSeleteFragment> create(
      Provider<ProductSeletePresenter> mPresenterProvider) {
    return new ProductSeleteFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductSeleteFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
