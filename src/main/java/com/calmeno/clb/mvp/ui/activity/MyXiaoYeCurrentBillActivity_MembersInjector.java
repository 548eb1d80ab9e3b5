/*
 * Hands MyXiaoYeCurrentBillActivity its presenter: a presenter Provider is kept, and each time
 * injectMembers runs its value is passed to the base activity's injector, which stores it as
 * mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MyXiaoYeCurrentBillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyXiaoYeCurrentBillActivity_MembersInjector implements MembersInjector<MyXiaoYeCurrentBillActivity> {
  private final Provider<MyXiaoYeCurrentBillPresenter> mPresenterProvider;

  public MyXiaoYeCurrentBillActivity_MembersInjector(
      Provider<MyXiaoYeCurrentBillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyXiaoYeCurrentBillActivity> create(
      Provider<MyXiaoYeCurrentBillPresenter> mPresenterProvider) {
    return new MyXiaoYeCurrentBillActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyXiaoYeCurrentBillActivity instance) {
    // Provider.get is called on every injection, so each call may yield a new presenter unless its
    // binding is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
