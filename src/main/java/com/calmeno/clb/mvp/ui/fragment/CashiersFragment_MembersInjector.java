/*
 * Dagger members injector for CashiersFragment: it keeps a provider of CashiersPresenter, and
 * injectMembers gets a presenter from it and stores it through BaseFragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.CashiersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashiersFragment_MembersInjector
    implements MembersInjector<CashiersFragment> {
  private final Provider<CashiersPresenter> mPresenterProvider;

  public CashiersFragment_MembersInjector(Provider<CashiersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashiersFragment> create(Provider<CashiersPresenter> mPresenterProvider) {
    return new CashiersFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashiersFragment instance) {
    // Calls get() on every injection; whether that returns a new or a shared presenter depends on
    // how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
