/*
 * Injects the presenter into MyXiaoTransactionRecordActivity. Each injectMembers call takes one
 * presenter from the stored provider and passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MyXiaoTransactionRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyXiaoTransactionRecordActivity_MembersInjector implements MembersInjector<MyXiaoTransactionRecordActivity> {
  private final Provider<MyXiaoTransactionRecordPresenter> mPresenterProvider;

  public MyXiaoTransactionRecordActivity_MembersInjector(
      Provider<MyXiaoTransactionRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MyXiaoTransactionRecordActivity> create(
      Provider<MyXiaoTransactionRecordPresenter> mPresenterProvider) {
    return new MyXiaoTransactionRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyXiaoTransactionRecordActivity instance) {
    // The activity's getData and refresh code check mPresenter for null, so injection decides
    // whether any request is sent.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
