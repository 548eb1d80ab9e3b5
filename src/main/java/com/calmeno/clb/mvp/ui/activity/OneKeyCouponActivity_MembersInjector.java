/*
 * Injects OneKeyCouponActivity's presenter. It holds a provider and, on each injectMembers call,
 * takes a presenter from it and assigns it to the activity through BaseActivity's member injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.OneKeyCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyCouponActivity_MembersInjector implements MembersInjector<OneKeyCouponActivity> {
  private final Provider<OneKeyCouponPresenter> mPresenterProvider;

  public OneKeyCouponActivity_MembersInjector(Provider<OneKeyCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneKeyCouponActivity> create(
      Provider<OneKeyCouponPresenter> mPresenterProvider) {
    return new OneKeyCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneKeyCouponActivity instance) {
    // Calls get on each injection, so whether activities share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
