/*
 * Supplies MyOrderDetailActivity's presenter when Dagger injects the activity: it takes a
 * MyOrderDetailPresenter from the provider and stores it through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MyOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderDetailActivity_MembersInjector implements MembersInjector<MyOrderDetailActivity> {
  private final Provider<MyOrderDetailPresenter> mPresenterProvider;

  public MyOrderDetailActivity_MembersInjector(Provider<MyOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrderDetailActivity> create(
      Provider<MyOrderDetailPresenter> mPresenterProvider) {
    return new MyOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderDetailActivity instance) {
    // The provider is queried on every injectMembers call; whether that yields a fresh presenter
    // depends on its binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
