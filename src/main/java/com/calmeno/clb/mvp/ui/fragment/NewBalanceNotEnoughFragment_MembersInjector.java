/*
 * Dagger members injector for NewBalanceNotEnoughFragment: it keeps a provider of
 * NewBalanceNotEnoughPresenter and, on injectMembers, stores one presenter from it into the
 * fragment through the base fragment's injector helper.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewBalanceNotEnoughPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewBalanceNotEnoughFragment_MembersInjector implements MembersInjector<NewBalanceNotEnoughFragment> {
  private final Provider<NewBalanceNotEnoughPresenter> mPresenterProvider;

  public NewBalanceNotEnoughFragment_MembersInjector(
      Provider<NewBalanceNotEnoughPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory that wraps the provider in a new injector.
  public static MembersInjector<NewBalanceNotEnoughFragment> create(
      Provider<NewBalanceNotEnoughPresenter> mPresenterProvider) {
    return new NewBalanceNotEnoughFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewBalanceNotEnoughFragment instance) {
    // The provider is asked once for each injected instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
