/*
 * Injects the presenter into a SendRecordFragment. injectMembers takes an instance from the
 * provider on each call and passes it to the base fragment's presenter setter, and create is a
 * static factory for the same injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.SendRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendRecordFragment_MembersInjector implements MembersInjector<SendRecordFragment> {
  private final Provider<SendRecordPresenter> mPresenterProvider;

  public SendRecordFragment_MembersInjector(Provider<SendRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendRecordFragment> create(
      Provider<SendRecordPresenter> mPresenterProvider) {
    return new SendRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendRecordFragment instance) {
    // A new get() runs for every injection; the provider's scope decides whether the presenter is
    // shared or fresh.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
