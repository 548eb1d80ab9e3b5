/*
 * Supplies a NewCashierPhoneFragment with its NewTabCashierPresenter. create wraps a Provider, and
 * each injectMembers call takes a value from that provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets it on the fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabCashierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierPhoneFragment_MembersInjector
    implements MembersInjector<NewCashierPhoneFragment> {
  /**
   * Kept unresolved until injection, so each injectMembers call asks the provider again.
   */
  private final Provider<NewTabCashierPresenter> mPresenterProvider;

  public NewCashierPhoneFragment_MembersInjector(
      Provider<NewTabCashierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierPhoneFragment> create(
      Provider<NewTabCashierPresenter> mPresenterProvider) {
    return new NewCashierPhoneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCashierPhoneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
