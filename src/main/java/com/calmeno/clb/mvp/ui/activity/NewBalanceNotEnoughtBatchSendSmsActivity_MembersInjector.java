/*
 * Dagger members injector for the batch-SMS activity. On injectMembers it pulls a
 * NewBalanceNotEnoughtBatchSendSmsPresenter from its provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, so the activity's base class holds its presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewBalanceNotEnoughtBatchSendSmsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBalanceNotEnoughtBatchSendSmsActivity_MembersInjector implements MembersInjector<NewBalanceNotEnoughtBatchSendSmsActivity> {
  private final Provider<NewBalanceNotEnoughtBatchSendSmsPresenter> mPresenterProvider;

  public NewBalanceNotEnoughtBatchSendSmsActivity_MembersInjector(
      Provider<NewBalanceNotEnoughtBatchSendSmsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewBalanceNotEnoughtBatchSendSmsActivity> create(
      Provider<NewBalanceNotEnoughtBatchSendSmsPresenter> mPresenterProvider) {
    return new NewBalanceNotEnoughtBatchSendSmsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewBalanceNotEnoughtBatchSendSmsActivity instance) {
    // A new provider.get() call happens for every injection, and scoping is left to the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
