/*
 * Supplies NewCashierSearchLivingFragment with its presenter. create wraps the presenter Provider,
 * and each injectMembers call asks that Provider for a presenter and stores it on the fragment
 * through the base-fragment injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierSearchLivingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierSearchLivingFragment_MembersInjector
    implements MembersInjector<NewCashierSearchLivingFragment> {
  private final Provider<NewCashierSearchLivingPresenter> mPresenterProvider;

  public NewCashierSearchLivingFragment_MembersInjector(
      Provider<NewCashierSearchLivingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierSearchLivingFragment> create(
      Provider<NewCashierSearchLivingPresenter> mPresenterProvider) {
    return new NewCashierSearchLivingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCashierSearchLivingFragment instance) {
    // Each call asks the Provider again, so the instance depends on that Provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
