/*
 * Supplies this activity's presenter. injectMembers gets a presenter from the provider on each
 * call and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets it on the
 * activity before the screen uses mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterAddDepositPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterAddDepositActivity_MembersInjector implements MembersInjector<NewFosterAddDepositActivity> {
  private final Provider<NewFosterAddDepositPresenter> mPresenterProvider;

  public NewFosterAddDepositActivity_MembersInjector(
      Provider<NewFosterAddDepositPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterAddDepositActivity> create(
      Provider<NewFosterAddDepositPresenter> mPresenterProvider) {
    return new NewFosterAddDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterAddDepositActivity instance) {
    // A fresh get() on every injection, so scoping depends on the provider supplied.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
