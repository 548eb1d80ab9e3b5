/*
 * Supplies MyXiaoYeBankCardManageActivity with its presenter. create wraps the Provider. On each
 * injectMembers call the injector takes a presenter from the Provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, so getData can then call mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MyXiaoYeBankCardManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyXiaoYeBankCardManageActivity_MembersInjector
    implements MembersInjector<MyXiaoYeBankCardManageActivity> {
  private final Provider<MyXiaoYeBankCardManagePresenter> mPresenterProvider;

  public MyXiaoYeBankCardManageActivity_MembersInjector(
      Provider<MyXiaoYeBankCardManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyXiaoYeBankCardManageActivity> create(
      Provider<MyXiaoYeBankCardManagePresenter> mPresenterProvider) {
    return new MyXiaoYeBankCardManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyXiaoYeBankCardManageActivity instance) {
    // The Provider is asked for a presenter each time an activity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
