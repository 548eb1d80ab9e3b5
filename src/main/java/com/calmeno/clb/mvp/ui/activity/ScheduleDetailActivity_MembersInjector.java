/*
 * Supplies ScheduleDetailActivity with its presenter. Each injectMembers call takes a value from
 * the provider and hands it to the base activity injector, which stores it as the activity's
 * mPresenter. create is a static factory that does the same as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ScheduleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDetailActivity_MembersInjector
    implements MembersInjector<ScheduleDetailActivity> {
  private final Provider<ScheduleDetailPresenter> mPresenterProvider;

  public ScheduleDetailActivity_MembersInjector(
      Provider<ScheduleDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScheduleDetailActivity> create(
      Provider<ScheduleDetailPresenter> mPresenterProvider) {
    return new ScheduleDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
