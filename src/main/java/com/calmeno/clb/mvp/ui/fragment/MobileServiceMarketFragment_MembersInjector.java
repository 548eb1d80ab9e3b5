/*
 * Dagger member injector for the fragment: it holds a provider of MobileServiceMarketPresenter
 * and, on each injectMembers call, takes a presenter from it and hands it to the base fragment's
 * presenter injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MobileServiceMarketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileServiceMarketFragment_MembersInjector implements MembersInjector<MobileServiceMarketFragment> {
  private final Provider<MobileServiceMarketPresenter> mPresenterProvider;

  public MobileServiceMarketFragment_MembersInjector(
      Provider<MobileServiceMarketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobileServiceMarketFragment> create(
      Provider<MobileServiceMarketPresenter> mPresenterProvider) {
    return new MobileServiceMarketFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobileServiceMarketFragment instance) {
    // A fresh get on each call, so each injected fragment receives whatever the provider supplies.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
