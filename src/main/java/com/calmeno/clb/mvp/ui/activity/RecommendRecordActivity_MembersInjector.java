/*
 * Supplies a RecommendRecordActivity with its presenter. injectMembers takes an instance from the
 * provider and has the BaseActivity injector store it on the activity, where the activity later
 * reads it as mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.RecommendRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendRecordActivity_MembersInjector implements MembersInjector<RecommendRecordActivity> {
  private final Provider<RecommendRecordPresenter> mPresenterProvider;

  public RecommendRecordActivity_MembersInjector(
      Provider<RecommendRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecommendRecordActivity> create(
      Provider<RecommendRecordPresenter> mPresenterProvider) {
    return new RecommendRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendRecordActivity instance) {
    // The provider is queried on every call, so each injection receives whatever instance its
    // scope yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
