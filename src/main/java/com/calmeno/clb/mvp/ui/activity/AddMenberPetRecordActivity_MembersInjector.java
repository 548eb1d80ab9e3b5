/*
 * Sets AddMenberPetRecordActivity's presenter from a Provider it keeps. The static create and the
 * public constructor build the same injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddMenberPetRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMenberPetRecordActivity_MembersInjector implements MembersInjector<AddMenberPetRecordActivity> {
  private final Provider<AddMenberPetRecordPresenter> mPresenterProvider;

  public AddMenberPetRecordActivity_MembersInjector(
      Provider<AddMenberPetRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddMenberPetRecordActivity> create(
      Provider<AddMenberPetRecordPresenter> mPresenterProvider) {
    return new AddMenberPetRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddMenberPetRecordActivity instance) {
    // Each call asks the Provider again and hands the result to BaseActivity_MembersInjector,
    // which stores it as the mPresenter that submit uses.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
