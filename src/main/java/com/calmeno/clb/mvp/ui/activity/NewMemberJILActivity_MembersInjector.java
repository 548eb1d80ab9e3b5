/*
 * Gives a NewMemberJILActivity its presenter. create wraps the provider, and injectMembers takes
 * one presenter from it and passes it to the BaseActivity injector, which stores it as the
 * activity's mPresenter when setupActivityComponent injects the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMemberJILPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberJILActivity_MembersInjector implements MembersInjector<NewMemberJILActivity> {
  private final Provider<NewMemberJILPresenter> mPresenterProvider;

  public NewMemberJILActivity_MembersInjector(
      Provider<NewMemberJILPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMemberJILActivity> create(
      Provider<NewMemberJILPresenter> mPresenterProvider) {
    return new NewMemberJILActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMemberJILActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
