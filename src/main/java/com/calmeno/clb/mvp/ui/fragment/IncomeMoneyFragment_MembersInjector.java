/*
 * Supplies IncomeMoneyFragment's presenter: create wraps a Provider, and each injectMembers call
 * asks that provider for an IncomeMoneyPresenter and passes it to
 * BaseFragment_MembersInjector.injectMPresenter for the fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.IncomeMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeMoneyFragment_MembersInjector implements MembersInjector<IncomeMoneyFragment> {
  private final Provider<IncomeMoneyPresenter> mPresenterProvider;

  public IncomeMoneyFragment_MembersInjector(Provider<IncomeMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncomeMoneyFragment> create(
      Provider<IncomeMoneyPresenter> mPresenterProvider) {
    return new IncomeMoneyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeMoneyFragment instance) {
    // Calls get() once per injection; whether that yields a new presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
