/*
 * Supplies the fragment's presenter: it holds a Provider of CashierConsumeGiftListPresenter, and
 * each injectMembers call takes one instance from it and stores it as the fragment's mPresenter
 * through the base fragment's injector. Until injection runs, mPresenter is null, which is why
 * getData checks it before sending a request.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.CashierConsumeGiftListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashierConsumeGiftListFragment_MembersInjector implements MembersInjector<CashierConsumeGiftListFragment> {
  private final Provider<CashierConsumeGiftListPresenter> mPresenterProvider;

  public CashierConsumeGiftListFragment_MembersInjector(
      Provider<CashierConsumeGiftListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashierConsumeGiftListFragment> create(
      Provider<CashierConsumeGiftListPresenter> mPresenterProvider) {
    return new CashierConsumeGiftListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashierConsumeGiftListFragment instance) {
    // Whether this yields a new or a shared presenter depends on the scope of the provider it was
    // built with.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
