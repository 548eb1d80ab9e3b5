/*
 * Supplies IncomeMoneyMemberFragment's presenter: the Provider given to create is kept, and each
 * injectMembers call takes one IncomeMoneyMemberPresenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter together with the fragment instance.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.IncomeMoneyMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeMoneyMemberFragment_MembersInjector implements MembersInjector<IncomeMoneyMemberFragment> {
  private final Provider<IncomeMoneyMemberPresenter> mPresenterProvider;

  public IncomeMoneyMemberFragment_MembersInjector(
      Provider<IncomeMoneyMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncomeMoneyMemberFragment> create(
      Provider<IncomeMoneyMemberPresenter> mPresenterProvider) {
    return new IncomeMoneyMemberFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeMoneyMemberFragment instance) {
    // Calls get() once per injection, so scoping of the provider decides whether instances are
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
