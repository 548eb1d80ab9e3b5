/*
 * Supplies the activity's presenter through Dagger: it stores a presenter provider and, in
 * injectMembers, takes one presenter from it and hands it to BaseActivity_MembersInjector to set
 * on the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.RunningWaterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunningWaterActivity_MembersInjector implements MembersInjector<RunningWaterActivity> {
  private final Provider<RunningWaterPresenter> mPresenterProvider;

  public RunningWaterActivity_MembersInjector(Provider<RunningWaterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RunningWaterActivity> create(
      Provider<RunningWaterPresenter> mPresenterProvider) {
    return new RunningWaterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RunningWaterActivity instance) {
    // A presenter is fetched from the provider on each injection call, and the provider decides
    // whether it is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
