/*
 * Supplies a StoreDiscountActivity with its presenter. On each injectMembers call, it asks the
 * held Provider for a StoreDiscountPresenter and passes it to the base activity's injection
 * helper, which sets the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreDiscountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreDiscountActivity_MembersInjector
    implements MembersInjector<StoreDiscountActivity> {
  private final Provider<StoreDiscountPresenter> mPresenterProvider;

  public StoreDiscountActivity_MembersInjector(Provider<StoreDiscountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreDiscountActivity> create(
      Provider<StoreDiscountPresenter> mPresenterProvider) {
    return new StoreDiscountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreDiscountActivity instance) {
    // get() runs on every injection, so whether the activity gets a new presenter or a shared one
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
