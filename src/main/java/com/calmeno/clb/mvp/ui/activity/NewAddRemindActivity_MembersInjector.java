/*
 * Injects the NewAddRemindActivity presenter. Each injectMembers call takes one instance from the
 * Provider and hands it to BaseActivity_MembersInjector, which sets it on the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddRemindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddRemindActivity_MembersInjector
    implements MembersInjector<NewAddRemindActivity> {
  private final Provider<NewAddRemindPresenter> mPresenterProvider;

  public NewAddRemindActivity_MembersInjector(
      Provider<NewAddRemindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddRemindActivity> create(
      Provider<NewAddRemindPresenter> mPresenterProvider) {
    return new NewAddRemindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddRemindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
