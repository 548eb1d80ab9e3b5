/*
 * Supplies a NewOrderListDetailActivity with its presenter. create wraps a presenter Provider, and
 * injectMembers asks that provider for an instance and hands it to the shared BaseActivity
 * injection helper, which sets the activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewOrderListDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOrderListDetailActivity_MembersInjector
    implements MembersInjector<NewOrderListDetailActivity> {
  private final Provider<NewOrderListDetailPresenter> mPresenterProvider;

  public NewOrderListDetailActivity_MembersInjector(
      Provider<NewOrderListDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewOrderListDetailActivity> create(
      Provider<NewOrderListDetailPresenter> mPresenterProvider) {
    return new NewOrderListDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewOrderListDetailActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
