/*
 * Gives the batch SMS activity its presenter. The provider handed to the constructor or to create
 * is kept and queried once for every injectMembers call. The result is then passed to the base
 * activity's injector to be assigned.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMemberMarketBatchSendSmsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberMarketBatchSendSmsActivity_MembersInjector implements MembersInjector<NewMemberMarketBatchSendSmsActivity> {
  private final Provider<NewMemberMarketBatchSendSmsPresenter> mPresenterProvider;

  public NewMemberMarketBatchSendSmsActivity_MembersInjector(
      Provider<NewMemberMarketBatchSendSmsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMemberMarketBatchSendSmsActivity> create(
      Provider<NewMemberMarketBatchSendSmsPresenter> mPresenterProvider) {
    return new NewMemberMarketBatchSendSmsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMemberMarketBatchSendSmsActivity instance) {
    // The provider is read again on every injection, never once up front.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
