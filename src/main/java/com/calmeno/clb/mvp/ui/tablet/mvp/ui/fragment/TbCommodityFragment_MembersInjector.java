/*
 * Injects a TbCommodityFragment by taking a presenter from the provider and setting it through the
 * base fragment's presenter injector. create is a static factory for the same constructor.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbCommodityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbCommodityFragment_MembersInjector implements MembersInjector<TbCommodityFragment> {
  private final Provider<TbCommodityPresenter> mPresenterProvider;

  public TbCommodityFragment_MembersInjector(
      Provider<TbCommodityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TbCommodityFragment> create(
      Provider<TbCommodityPresenter> mPresenterProvider) {
    return new TbCommodityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TbCommodityFragment instance) {
    // Calls get on every injection, so whether the same presenter is reused depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
