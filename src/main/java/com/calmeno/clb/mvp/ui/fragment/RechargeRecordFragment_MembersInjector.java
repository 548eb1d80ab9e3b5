/*
 * Injects a RechargeRecordPresenter into a RechargeRecordFragment. The provider passed at
 * construction is kept, and each injectMembers call takes one presenter from it and assigns it
 * through the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.RechargeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeRecordFragment_MembersInjector implements MembersInjector<RechargeRecordFragment> {
  private final Provider<RechargeRecordPresenter> mPresenterProvider;

  public RechargeRecordFragment_MembersInjector(
      Provider<RechargeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeRecordFragment> create(
      Provider<RechargeRecordPresenter> mPresenterProvider) {
    return new RechargeRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeRecordFragment instance) {
    // get() runs on every injection, so whether fragments share a presenter is decided by the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
