/*
 * Supplies the activity's presenter for Dagger: each injectMembers call takes a value from the
 * provider and passes it to the base activity's injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ScheduleAddEditTimePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleAddEditTimeActivity_MembersInjector implements MembersInjector<ScheduleAddEditTimeActivity> {
  private final Provider<ScheduleAddEditTimePresenter> mPresenterProvider;

  public ScheduleAddEditTimeActivity_MembersInjector(Provider<ScheduleAddEditTimePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory used by the Dagger component in place of calling the constructor directly.
   */
  public static MembersInjector<ScheduleAddEditTimeActivity> create(Provider<ScheduleAddEditTimePresenter> mPresenterProvider) {
    return new ScheduleAddEditTimeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleAddEditTimeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
