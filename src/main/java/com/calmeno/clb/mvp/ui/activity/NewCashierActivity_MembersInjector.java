/*
 * Supplies a NewCashierActivity with a NewCashierPresenter through Dagger. The held Provider is
 * asked for a presenter only when injectMembers runs on an existing activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierActivity_MembersInjector implements MembersInjector<NewCashierActivity> {
  private final Provider<NewCashierPresenter> mPresenterProvider;

  public NewCashierActivity_MembersInjector(Provider<NewCashierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierActivity> create(Provider<NewCashierPresenter> mPresenterProvider) {
    return new NewCashierActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCashierActivity instance) {
    // Goes through the base-class injector rather than setting a field here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
