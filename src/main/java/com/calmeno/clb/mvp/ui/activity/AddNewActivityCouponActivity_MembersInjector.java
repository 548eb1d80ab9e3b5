/*
 * Gives an AddNewActivityCouponActivity its presenter. create or the constructor stores a
 * Provider, and each injectMembers call asks that provider for a presenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddNewActivityCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewActivityCouponActivity_MembersInjector
    implements MembersInjector<AddNewActivityCouponActivity> {
  private final Provider<AddNewActivityCouponPresenter> mPresenterProvider;

  public AddNewActivityCouponActivity_MembersInjector(
      Provider<AddNewActivityCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddNewActivityCouponActivity> create(
      Provider<AddNewActivityCouponPresenter> mPresenterProvider) {
    return new AddNewActivityCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddNewActivityCouponActivity instance) {
    // Calls get on every injection, so the provider alone decides whether a presenter is shared or
    // created fresh.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
