/*
 * Injects the presenter into MyXiaoRepaymentRecordActivity. Each injectMembers call takes one
 * presenter from the stored provider and passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MyXiaoRepaymentRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyXiaoRepaymentRecordActivity_MembersInjector implements MembersInjector<MyXiaoRepaymentRecordActivity> {
  private final Provider<MyXiaoRepaymentRecordPresenter> mPresenterProvider;

  public MyXiaoRepaymentRecordActivity_MembersInjector(
      Provider<MyXiaoRepaymentRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MyXiaoRepaymentRecordActivity> create(
      Provider<MyXiaoRepaymentRecordPresenter> mPresenterProvider) {
    return new MyXiaoRepaymentRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyXiaoRepaymentRecordActivity instance) {
    // Whether each call gets a new presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
