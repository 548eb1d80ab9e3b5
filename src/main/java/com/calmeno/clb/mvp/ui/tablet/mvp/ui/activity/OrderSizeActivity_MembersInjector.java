/*
 * Dagger members injector for OrderSizeActivity. It holds a provider of OrderSizePresenter and, on
 * injection, gets a presenter and stores it in the activity's base presenter field.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.OrderSizePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSizeActivity_MembersInjector implements MembersInjector<OrderSizeActivity> {
  private final Provider<OrderSizePresenter> mPresenterProvider;

  public OrderSizeActivity_MembersInjector(Provider<OrderSizePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderSizeActivity> create(
      Provider<OrderSizePresenter> mPresenterProvider) {
    return new OrderSizeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderSizeActivity instance) {
    // The presenter is taken from the provider once per injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
