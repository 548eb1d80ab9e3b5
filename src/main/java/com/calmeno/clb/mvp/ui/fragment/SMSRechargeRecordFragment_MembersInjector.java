/*
 * Injects an SMSRechargeRecordPresenter into an SMSRechargeRecordFragment. It keeps the provider
 * it is built with, and each injectMembers call assigns one presenter from that provider through
 * the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.SMSRechargeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SMSRechargeRecordFragment_MembersInjector implements MembersInjector<SMSRechargeRecordFragment> {
  private final Provider<SMSRechargeRecordPresenter> mPresenterProvider;

  public SMSRechargeRecordFragment_MembersInjector(
      Provider<SMSRechargeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SMSRechargeRecordFragment> create(
      Provider<SMSRechargeRecordPresenter> mPresenterProvider) {
    return new SMSRechargeRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SMSRechargeRecordFragment instance) {
    // The presenter is fetched at injection time, so the provider must be able to build one by
    // then.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
