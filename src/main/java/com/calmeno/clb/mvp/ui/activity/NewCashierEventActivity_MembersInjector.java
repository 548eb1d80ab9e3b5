/*
 * Hands the activity its presenter. injectMembers takes one from the provider on every call and
 * stores it through the base activity's mPresenter setter, which is how mPresenter is set during
 * setupActivityComponent.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierEventPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierEventActivity_MembersInjector implements MembersInjector<NewCashierEventActivity> {
  private final Provider<NewCashierEventPresenter> mPresenterProvider;

  public NewCashierEventActivity_MembersInjector(
      Provider<NewCashierEventPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierEventActivity> create(
      Provider<NewCashierEventPresenter> mPresenterProvider) {
    return new NewCashierEventActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * This must run before any code that reads mPresenter.
   */
  @Override
  public void injectMembers(NewCashierEventActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
