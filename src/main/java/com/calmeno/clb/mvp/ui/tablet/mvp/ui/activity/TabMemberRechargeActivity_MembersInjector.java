/*
 * Gives TabMemberRechargeActivity its presenter. The injector keeps a presenter provider and hands
 * a get() result to the base activity's injection helper for each activity it injects.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TabMemberRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMemberRechargeActivity_MembersInjector implements MembersInjector<TabMemberRechargeActivity> {
  private final Provider<TabMemberRechargePresenter> mPresenterProvider;

  public TabMemberRechargeActivity_MembersInjector(
      Provider<TabMemberRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabMemberRechargeActivity> create(
      Provider<TabMemberRechargePresenter> mPresenterProvider) {
    return new TabMemberRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabMemberRechargeActivity instance) {
    // Calls get() on every injection, so sharing between activities follows the provider's
    // binding. This must happen before the activity uses its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
