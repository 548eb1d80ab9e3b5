/*
 * Supplies MyXiaoTransactionRecordDetailActivity with its presenter. create wraps the presenter
 * Provider. On each injectMembers call the injector takes a presenter from the Provider and passes
 * it to BaseActivity_MembersInjector.injectMPresenter for the given activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MyXiaoTransactionRecordDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyXiaoTransactionRecordDetailActivity_MembersInjector
    implements MembersInjector<MyXiaoTransactionRecordDetailActivity> {
  private final Provider<MyXiaoTransactionRecordDetailPresenter> mPresenterProvider;

  public MyXiaoTransactionRecordDetailActivity_MembersInjector(
      Provider<MyXiaoTransactionRecordDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyXiaoTransactionRecordDetailActivity> create(
      Provider<MyXiaoTransactionRecordDetailPresenter> mPresenterProvider) {
    return new MyXiaoTransactionRecordDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyXiaoTransactionRecordDetailActivity instance) {
    // The presenter is requested here, at injection time, and not when the injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
