/*
 * Injects an SMSRecordToPresenter into an SMSRecordToFragment. The stored provider supplies one
 * presenter per injectMembers call, and the base fragment's injector assigns it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.SMSRecordToPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SMSRecordToFragment_MembersInjector implements MembersInjector<SMSRecordToFragment> {
  private final Provider<SMSRecordToPresenter> mPresenterProvider;

  public SMSRecordToFragment_MembersInjector(Provider<SMSRecordToPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SMSRecordToFragment> create(
      Provider<SMSRecordToPresenter> mPresenterProvider) {
    return new SMSRecordToFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SMSRecordToFragment instance) {
    // A fresh get() per call; whether instances share a presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
