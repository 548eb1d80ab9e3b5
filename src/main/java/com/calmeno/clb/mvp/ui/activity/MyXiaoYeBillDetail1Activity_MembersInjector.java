/*
 * Fills the detail activity's presenter: create wraps a Provider, and injectMembers takes one
 * presenter from it per call and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MyXiaoYeBillDetail1Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyXiaoYeBillDetail1Activity_MembersInjector implements MembersInjector<MyXiaoYeBillDetail1Activity> {
  private final Provider<MyXiaoYeBillDetail1Presenter> mPresenterProvider;

  public MyXiaoYeBillDetail1Activity_MembersInjector(Provider<MyXiaoYeBillDetail1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyXiaoYeBillDetail1Activity> create(
      Provider<MyXiaoYeBillDetail1Presenter> mPresenterProvider) {
    return new MyXiaoYeBillDetail1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyXiaoYeBillDetail1Activity instance) {
    // get() is called on each injection, so whether presenters are shared depends on the
    // provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
