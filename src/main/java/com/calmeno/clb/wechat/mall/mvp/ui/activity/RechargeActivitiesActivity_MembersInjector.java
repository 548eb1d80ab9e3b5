/*
 * Gives RechargeActivitiesActivity its presenter. The provider is stored at construction and asked
 * for an instance on each injectMembers call, and that instance is handed to the base activity's
 * injector, which assigns mPresenter.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.RechargeActivitiesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivitiesActivity_MembersInjector implements MembersInjector<RechargeActivitiesActivity> {
  private final Provider<RechargeActivitiesPresenter> mPresenterProvider;

  public RechargeActivitiesActivity_MembersInjector(
      Provider<RechargeActivitiesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeActivitiesActivity> create(
      Provider<RechargeActivitiesPresenter> mPresenterProvider) {
    return new RechargeActivitiesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivitiesActivity instance) {
    // The provider is queried on every call; whether it returns a new presenter or a shared one
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
