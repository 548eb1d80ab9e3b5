/*
 * Gives NewPushSettingActivity its presenter. Each injectMembers call asks the provider for a
 * presenter and stores it in the activity through the base-class injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPushSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPushSettingActivity_MembersInjector implements MembersInjector<NewPushSettingActivity> {
  private final Provider<NewPushSettingPresenter> mPresenterProvider;

  public NewPushSettingActivity_MembersInjector(Provider<NewPushSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPushSettingActivity> create(
      Provider<NewPushSettingPresenter> mPresenterProvider) {
    return new NewPushSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPushSettingActivity instance) {
    // Whether get() yields a new presenter or a shared one depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
