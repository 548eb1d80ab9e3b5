/*
 * Supplies the activity with its presenter. The Provider handed to the constructor or to create is
 * kept. Each injectMembers call takes one presenter from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter, filling the mPresenter field that the activity
 * null-checks before each request.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierMealActivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NewCashierMealActiveActivity_MembersInjector implements MembersInjector<NewCashierMealActiveActivity> {
  private final Provider<NewCashierMealActivePresenter> mPresenterProvider;

  public NewCashierMealActiveActivity_MembersInjector(
      Provider<NewCashierMealActivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierMealActiveActivity> create(
      Provider<NewCashierMealActivePresenter> mPresenterProvider) {
    return new NewCashierMealActiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCashierMealActiveActivity instance) {
    // Calls get() on every injection, so whether instances are shared depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
