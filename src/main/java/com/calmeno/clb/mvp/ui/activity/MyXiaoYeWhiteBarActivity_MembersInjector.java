/*
 * Gives MyXiaoYeWhiteBarActivity its presenter for Dagger: injectMembers takes an instance from
 * the provider and stores it in the activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MyXiaoYeWhiteBarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyXiaoYeWhiteBarActivity_MembersInjector implements MembersInjector<MyXiaoYeWhiteBarActivity> {
  private final Provider<MyXiaoYeWhiteBarPresenter> mPresenterProvider;

  public MyXiaoYeWhiteBarActivity_MembersInjector(Provider<MyXiaoYeWhiteBarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyXiaoYeWhiteBarActivity> create(Provider<MyXiaoYeWhiteBarPresenter> mPresenterProvider) {
    return new MyXiaoYeWhiteBarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyXiaoYeWhiteBarActivity instance) {
    // The provider is asked once on every injection, so the provider's scope decides whether
    // activities share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
