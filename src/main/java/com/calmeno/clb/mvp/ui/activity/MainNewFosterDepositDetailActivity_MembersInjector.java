/*
 * Supplies the activity's presenter: it holds a Provider for MainNewFosterDepositDetailPresenter
 * and, in injectMembers, takes one instance and stores it in the activity through
 * BaseActivity_MembersInjector. create is a static factory that does the same as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MainNewFosterDepositDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainNewFosterDepositDetailActivity_MembersInjector implements MembersInjector<MainNewFosterDepositDetailActivity> {
  private final Provider<MainNewFosterDepositDetailPresenter> mPresenterProvider;

  public MainNewFosterDepositDetailActivity_MembersInjector(
      Provider<MainNewFosterDepositDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainNewFosterDepositDetailActivity> create(
      Provider<MainNewFosterDepositDetailPresenter> mPresenterProvider) {
    return new MainNewFosterDepositDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainNewFosterDepositDetailActivity instance) {
    // The provider is asked on every call, so whether the presenter is shared or new depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
