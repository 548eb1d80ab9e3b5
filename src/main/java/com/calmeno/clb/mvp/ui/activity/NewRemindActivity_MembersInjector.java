/*
 * Dagger members injector for NewRemindActivity: create wraps a presenter provider, and
 * injectMembers takes one presenter from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewRemindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRemindActivity_MembersInjector implements MembersInjector<NewRemindActivity> {
  /**
   * Held instead of a presenter so one is obtained only when injection runs.
   */
  private final Provider<NewRemindPresenter> mPresenterProvider;

  public NewRemindActivity_MembersInjector(Provider<NewRemindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRemindActivity> create(
      Provider<NewRemindPresenter> mPresenterProvider) {
    return new NewRemindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRemindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
