/*
 * Dagger members injector that gives FosterAddDepositActivity its presenter. Each injectMembers
 * call takes a value from the provider and stores it through
 * BaseActivity_MembersInjector.injectMPresenter, which sets the inherited mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterAddDepositPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterAddDepositActivity_MembersInjector implements MembersInjector<FosterAddDepositActivity> {
  private final Provider<FosterAddDepositPresenter> mPresenterProvider;

  public FosterAddDepositActivity_MembersInjector(
      Provider<FosterAddDepositPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterAddDepositActivity> create(
      Provider<FosterAddDepositPresenter> mPresenterProvider) {
    return new FosterAddDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterAddDepositActivity instance) {
    // The provider's scope decides whether get() returns a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
