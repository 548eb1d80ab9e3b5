/*
 * Puts the presenter into NewPrintFosterDepositActivity. Each injectMembers call takes a value
 * from the provider and stores it in the activity's mPresenter through BaseActivity's injector.
 * The activity's loading and saving requests depend on that field being set.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintFosterDepositPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintFosterDepositActivity_MembersInjector
    implements MembersInjector<NewPrintFosterDepositActivity> {
  private final Provider<NewPrintFosterDepositPresenter> mPresenterProvider;

  public NewPrintFosterDepositActivity_MembersInjector(
      Provider<NewPrintFosterDepositPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintFosterDepositActivity> create(
      Provider<NewPrintFosterDepositPresenter> mPresenterProvider) {
    return new NewPrintFosterDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintFosterDepositActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
