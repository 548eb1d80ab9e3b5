/*
 * Fills the activity's presenter from a Provider: create wraps the provider, and each
 * injectMembers call takes a presenter from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MyXiaoYeBillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyXiaoYeBillActivity_MembersInjector implements MembersInjector<MyXiaoYeBillActivity> {
  private final Provider<MyXiaoYeBillPresenter> mPresenterProvider;

  public MyXiaoYeBillActivity_MembersInjector(Provider<MyXiaoYeBillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyXiaoYeBillActivity> create(
      Provider<MyXiaoYeBillPresenter> mPresenterProvider) {
    return new MyXiaoYeBillActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyXiaoYeBillActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether presenters are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
