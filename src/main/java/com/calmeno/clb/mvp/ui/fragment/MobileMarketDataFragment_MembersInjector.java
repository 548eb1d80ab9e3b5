/*
 * Puts a MobileMarketDataPresenter into the base fragment's presenter field, taking it from the
 * supplied provider each time injectMembers is called.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MobileMarketDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileMarketDataFragment_MembersInjector implements MembersInjector<MobileMarketDataFragment> {
  private final Provider<MobileMarketDataPresenter> mPresenterProvider;

  public MobileMarketDataFragment_MembersInjector(
      Provider<MobileMarketDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobileMarketDataFragment> create(
      Provider<MobileMarketDataPresenter> mPresenterProvider) {
    return new MobileMarketDataFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobileMarketDataFragment instance) {
    // Each injection calls the provider again, so whether instances are shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
