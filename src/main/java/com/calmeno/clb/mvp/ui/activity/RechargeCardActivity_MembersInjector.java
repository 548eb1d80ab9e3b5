/*
 * Dagger members injector for RechargeCardActivity. create wraps a presenter provider, and each
 * injectMembers call takes one RechargeCardPresenter from it and passes it to the base activity
 * injector, which sets the activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.RechargeCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeCardActivity_MembersInjector implements MembersInjector<RechargeCardActivity> {
  private final Provider<RechargeCardPresenter> mPresenterProvider;

  public RechargeCardActivity_MembersInjector(Provider<RechargeCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeCardActivity> create(
      Provider<RechargeCardPresenter> mPresenterProvider) {
    return new RechargeCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeCardActivity instance) {
    // Calls get() once per injection; whether that returns a new instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
