/*
 * Supplies IncomeMoneyDetailsActivity's presenter through Dagger. create wraps a presenter
 * provider, and injectMembers fetches a presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.IncomeMoneyDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeMoneyDetailsActivity_MembersInjector implements MembersInjector<IncomeMoneyDetailsActivity> {
  private final Provider<IncomeMoneyDetailsPresenter> mPresenterProvider;

  public IncomeMoneyDetailsActivity_MembersInjector(
      Provider<IncomeMoneyDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncomeMoneyDetailsActivity> create(
      Provider<IncomeMoneyDetailsPresenter> mPresenterProvider) {
    return new IncomeMoneyDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeMoneyDetailsActivity instance) {
    // The provider is asked on every call, so whether each injection gets a new or a shared
    // presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
