/*
 * Supplies MemberStatisticsActivity with its presenter. Each injectMembers call takes a presenter
 * from the provider and hands it to BaseActivity_MembersInjector.injectMPresenter, which puts it
 * on the activity.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MemberStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberStatisticsActivity_MembersInjector implements MembersInjector<MemberStatisticsActivity> {
  private final Provider<MemberStatisticsPresenter> mPresenterProvider;

  public MemberStatisticsActivity_MembersInjector(
      Provider<MemberStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberStatisticsActivity> create(
      Provider<MemberStatisticsPresenter> mPresenterProvider) {
    return new MemberStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberStatisticsActivity instance) {
    // get runs on every injection, so whether the same presenter is reused depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
