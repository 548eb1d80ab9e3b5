/*
 * Dagger members injector for the checkout activity. It holds a presenter provider, and
 * injectMembers stores the provider's value in the activity's mPresenter through the base
 * activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabCashierSeleteConsumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabCashierSeleteConsumeActivity_MembersInjector implements MembersInjector<NewTabCashierSeleteConsumeActivity> {
  private final Provider<NewTabCashierSeleteConsumePresenter> mPresenterProvider;

  public NewTabCashierSeleteConsumeActivity_MembersInjector(
      Provider<NewTabCashierSeleteConsumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabCashierSeleteConsumeActivity> create(
      Provider<NewTabCashierSeleteConsumePresenter> mPresenterProvider) {
    return new NewTabCashierSeleteConsumeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabCashierSeleteConsumeActivity instance) {
    // A new provider value is taken for every injection; whether it is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
