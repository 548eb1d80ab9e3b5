/*
 * Injects the presenter into StoreCouponAreaActivity. create wraps the given Provider, and each
 * injectMembers call takes a value from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreCouponAreaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreCouponAreaActivity_MembersInjector implements MembersInjector<StoreCouponAreaActivity> {
  private final Provider<StoreCouponAreaPresenter> mPresenterProvider;

  public StoreCouponAreaActivity_MembersInjector(
      Provider<StoreCouponAreaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreCouponAreaActivity> create(
      Provider<StoreCouponAreaPresenter> mPresenterProvider) {
    return new StoreCouponAreaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreCouponAreaActivity instance) {
    // Each call asks the provider again, so injecting twice may give two different presenter
    // instances, depending on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
