/*
 * Injects an SMSSendRecordPresenter into an SMSSendRecordFragment. It holds the provider given at
 * construction and, on each injectMembers call, assigns a presenter taken from it through the base
 * fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.SMSSendRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SMSSendRecordFragment_MembersInjector implements MembersInjector<SMSSendRecordFragment> {
  private final Provider<SMSSendRecordPresenter> mPresenterProvider;

  public SMSSendRecordFragment_MembersInjector(
      Provider<SMSSendRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SMSSendRecordFragment> create(
      Provider<SMSSendRecordPresenter> mPresenterProvider) {
    return new SMSSendRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SMSSendRecordFragment instance) {
    // The presenter is obtained from the provider at the moment of injection, not when this
    // injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
