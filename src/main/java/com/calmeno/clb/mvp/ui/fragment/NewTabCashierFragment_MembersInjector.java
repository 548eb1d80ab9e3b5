/*
 * Dagger members injector for NewTabCashierFragment. It takes the presenter from its provider and
 * puts it into the fragment's mPresenter through the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabCashierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabCashierFragment_MembersInjector implements MembersInjector<NewTabCashierFragment> {
  private final Provider<NewTabCashierPresenter> mPresenterProvider;

  public NewTabCashierFragment_MembersInjector(Provider<NewTabCashierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabCashierFragment> create(
      Provider<NewTabCashierPresenter> mPresenterProvider) {
    return new NewTabCashierFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabCashierFragment instance) {
    // The provider is asked on each call, so its scope decides whether the presenter instance is
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
