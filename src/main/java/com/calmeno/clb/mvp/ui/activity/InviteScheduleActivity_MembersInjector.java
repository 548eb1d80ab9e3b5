/*
 * Injects the presenter into InviteScheduleActivity. The component creates this injector through
 * create() with a presenter provider, and injectMembers pulls a presenter from that provider and
 * stores it through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InviteSchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteScheduleActivity_MembersInjector implements MembersInjector<InviteScheduleActivity> {
  private final Provider<InviteSchedulePresenter> mPresenterProvider;

  public InviteScheduleActivity_MembersInjector(
      Provider<InviteSchedulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteScheduleActivity> create(
      Provider<InviteSchedulePresenter> mPresenterProvider) {
    return new InviteScheduleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteScheduleActivity instance) {
    // The provider is consulted at injection time, not in the constructor, so the presenter is
    // fetched only when the activity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
