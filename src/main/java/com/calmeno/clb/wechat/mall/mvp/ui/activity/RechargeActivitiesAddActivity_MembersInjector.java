/*
 * Gives RechargeActivitiesAddActivity its presenter. The provider is kept from construction, and
 * each injectMembers call takes an instance from it and passes that to the base activity's
 * injector, which sets mPresenter.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.RechargeActivitiesAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivitiesAddActivity_MembersInjector implements MembersInjector<RechargeActivitiesAddActivity> {
  private final Provider<RechargeActivitiesAddPresenter> mPresenterProvider;

  public RechargeActivitiesAddActivity_MembersInjector(
      Provider<RechargeActivitiesAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeActivitiesAddActivity> create(
      Provider<RechargeActivitiesAddPresenter> mPresenterProvider) {
    return new RechargeActivitiesAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivitiesAddActivity instance) {
    // One instance is taken from the provider per call; whether it is new or shared depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
