/*
 * Injects a NewActivityCouponPresenter, taken from its Provider on each injectMembers call, into
 * the coupon activity's mPresenter through BaseActivity_MembersInjector; create is a static
 * factory for the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewActivityCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewActivityCouponActivity_MembersInjector
    implements MembersInjector<NewActivityCouponActivity> {
  private final Provider<NewActivityCouponPresenter> mPresenterProvider;

  public NewActivityCouponActivity_MembersInjector(
      Provider<NewActivityCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewActivityCouponActivity> create(
      Provider<NewActivityCouponPresenter> mPresenterProvider) {
    return new NewActivityCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewActivityCouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
