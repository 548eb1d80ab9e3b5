/*
 * Dagger members injector for OrderManagementFragment. It keeps a presenter provider, and on each
 * injectMembers call it takes a presenter from that provider and hands it to the base fragment
 * injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.OrderManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManagementFragment_MembersInjector implements MembersInjector<OrderManagementFragment> {
  private final Provider<OrderManagementPresenter> mPresenterProvider;

  public OrderManagementFragment_MembersInjector(
      Provider<OrderManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderManagementFragment> create(
      Provider<OrderManagementPresenter> mPresenterProvider) {
    return new OrderManagementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderManagementFragment instance) {
    // get() runs once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
