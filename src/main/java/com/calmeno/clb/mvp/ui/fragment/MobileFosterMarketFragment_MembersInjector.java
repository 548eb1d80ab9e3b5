/*
 * Fills a MobileFosterMarketFragment's presenter for Dagger. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and hands it to the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MobileFosterMarketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileFosterMarketFragment_MembersInjector implements MembersInjector<MobileFosterMarketFragment> {
  private final Provider<MobileFosterMarketPresenter> mPresenterProvider;

  public MobileFosterMarketFragment_MembersInjector(Provider<MobileFosterMarketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobileFosterMarketFragment> create(
      Provider<MobileFosterMarketPresenter> mPresenterProvider) {
    return new MobileFosterMarketFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobileFosterMarketFragment instance) {
    // get() runs on every injection, so whether fragments share a presenter depends only on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
