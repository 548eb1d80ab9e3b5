/*
 * Puts a presenter into MyAccountDepositRecordActivity: each injectMembers call takes one instance
 * from the provider and stores it through BaseActivity_MembersInjector.injectMPresenter, which is
 * how mPresenter becomes non-null after setupActivityComponent and lets getData reach the
 * presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MyAccountDepositRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountDepositRecordActivity_MembersInjector implements MembersInjector<MyAccountDepositRecordActivity> {
  private final Provider<MyAccountDepositRecordPresenter> mPresenterProvider;

  public MyAccountDepositRecordActivity_MembersInjector(
      Provider<MyAccountDepositRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only wraps the provider; no presenter is obtained until injectMembers runs.
   */
  public static MembersInjector<MyAccountDepositRecordActivity> create(
      Provider<MyAccountDepositRecordPresenter> mPresenterProvider) {
    return new MyAccountDepositRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAccountDepositRecordActivity instance) {
    // Calls get() on every injection, so whether instances are shared depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
