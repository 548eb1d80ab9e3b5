/*
 * Provides PhoneMemberStatisticsActivity with its presenter. The constructor or create stores a
 * Provider, and injectMembers takes a presenter from it on each call and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. The activity's Dagger component invokes it during
 * injection.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PhoneMemberStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneMemberStatisticsActivity_MembersInjector implements MembersInjector<PhoneMemberStatisticsActivity> {
  private final Provider<PhoneMemberStatisticsPresenter> mPresenterProvider;

  public PhoneMemberStatisticsActivity_MembersInjector(
      Provider<PhoneMemberStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneMemberStatisticsActivity> create(
      Provider<PhoneMemberStatisticsPresenter> mPresenterProvider) {
    return new PhoneMemberStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneMemberStatisticsActivity instance) {
    // The Provider is asked again on every call, and its scope decides whether presenters are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
