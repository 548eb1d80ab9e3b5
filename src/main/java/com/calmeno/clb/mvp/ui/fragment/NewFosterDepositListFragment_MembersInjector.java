/*
 * Fills the fragment's presenter field. create wraps a Provider, and each injectMembers call asks
 * that provider for an instance and passes it to the base fragment's injector, which sets
 * mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterDepositListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into {@link NewFosterDepositListFragment}.
 */
public final class NewFosterDepositListFragment_MembersInjector
    implements MembersInjector<NewFosterDepositListFragment> {
  private final Provider<NewFosterDepositListPresenter> mPresenterProvider;

  public NewFosterDepositListFragment_MembersInjector(
      Provider<NewFosterDepositListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterDepositListFragment> create(
      Provider<NewFosterDepositListPresenter> mPresenterProvider) {
    return new NewFosterDepositListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterDepositListFragment instance) {
    // The provider is queried on every call, so its scope decides whether repeated injections
    // share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
