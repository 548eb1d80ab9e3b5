/*
 * Injects a NewCashierChanageProPresenter into a NewCashierChanageProActivity. create stores the
 * Provider, and injectMembers pulls a presenter from it and hands it to the base activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierChanageProPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierChanageProActivity_MembersInjector implements MembersInjector<NewCashierChanageProActivity> {
  private final Provider<NewCashierChanageProPresenter> mPresenterProvider;

  public NewCashierChanageProActivity_MembersInjector(Provider<NewCashierChanageProPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierChanageProActivity> create(Provider<NewCashierChanageProPresenter> mPresenterProvider) {
    return new NewCashierChanageProActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCashierChanageProActivity instance) {
    // A presenter is obtained only here, once per injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
