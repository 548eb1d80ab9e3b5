/*
 * Dagger injector for LivingSelectActivity that holds a presenter provider. On each injectMembers
 * call it takes one presenter from that provider and passes it to the base activity's injector,
 * which stores it in the activity's presenter field.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.LivingSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingSelectActivity_MembersInjector implements MembersInjector<LivingSelectActivity> {
  private final Provider<LivingSelectPresenter> mPresenterProvider;

  public LivingSelectActivity_MembersInjector(Provider<LivingSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LivingSelectActivity> create(
      Provider<LivingSelectPresenter> mPresenterProvider) {
    return new LivingSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivingSelectActivity instance) {
    // A fresh get() runs per injection, so whether activities share a presenter depends only on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
