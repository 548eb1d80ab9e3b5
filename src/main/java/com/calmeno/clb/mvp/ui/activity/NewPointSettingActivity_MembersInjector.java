/*
 * Injects the presenter into NewPointSettingActivity. It holds a Provider, and on each
 * injectMembers call it takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. That sets the mPresenter field the activity's
 * submit handler checks before calling setCsn.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPointSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPointSettingActivity_MembersInjector implements MembersInjector<NewPointSettingActivity> {
  private final Provider<NewPointSettingPresenter> mPresenterProvider;

  public NewPointSettingActivity_MembersInjector(
      Provider<NewPointSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPointSettingActivity> create(
      Provider<NewPointSettingPresenter> mPresenterProvider) {
    return new NewPointSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPointSettingActivity instance) {
    // Whether get() gives a new or shared presenter depends on the Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
