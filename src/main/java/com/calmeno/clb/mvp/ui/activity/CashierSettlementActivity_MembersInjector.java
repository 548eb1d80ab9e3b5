/*
 * Supplies a CashierSettlementActivity with its presenter through Dagger. create wraps a presenter
 * Provider, and injectMembers gets an instance from it and passes it to the base activity's
 * injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CashierSettlementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashierSettlementActivity_MembersInjector
    implements MembersInjector<CashierSettlementActivity> {
  private final Provider<CashierSettlementPresenter> mPresenterProvider;

  public CashierSettlementActivity_MembersInjector(
      Provider<CashierSettlementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashierSettlementActivity> create(
      Provider<CashierSettlementPresenter> mPresenterProvider) {
    return new CashierSettlementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashierSettlementActivity instance) {
    // get() is called on every injection; whether each call returns the same presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
