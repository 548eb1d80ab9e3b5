/*
 * Supplies a PerCustomerTransactionActivity with its presenter during Dagger injection. The
 * injector holds a presenter provider, and each injectMembers call takes one instance from it and
 * passes it to the base activity's presenter setter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.PerCustomerTransactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerCustomerTransactionActivity_MembersInjector implements MembersInjector<PerCustomerTransactionActivity> {
  private final Provider<PerCustomerTransactionPresenter> mPresenterProvider;

  public PerCustomerTransactionActivity_MembersInjector(
      Provider<PerCustomerTransactionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerCustomerTransactionActivity> create(
      Provider<PerCustomerTransactionPresenter> mPresenterProvider) {
    return new PerCustomerTransactionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerCustomerTransactionActivity instance) {
    // Calls get() once per injection; whether that yields a shared or a new presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
