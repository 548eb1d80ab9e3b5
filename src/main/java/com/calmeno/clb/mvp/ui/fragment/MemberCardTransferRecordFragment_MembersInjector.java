/*
 * Gives a MemberCardTransferRecordFragment its presenter. The constructor, or create, keeps the
 * provider, and each injectMembers call takes one presenter from it and sets it on the fragment
 * through BaseFragment_MembersInjector.injectMPresenter. The fragment's getData sends nothing
 * while mPresenter is null, so this has to run before its first refresh.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberCardTransferRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCardTransferRecordFragment_MembersInjector implements MembersInjector<MemberCardTransferRecordFragment> {
  private final Provider<MemberCardTransferRecordPresenter> mPresenterProvider;

  public MemberCardTransferRecordFragment_MembersInjector(Provider<MemberCardTransferRecordPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberCardTransferRecordFragment> create(
      Provider<MemberCardTransferRecordPresenter> mPresenterProvider) {

    return new MemberCardTransferRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberCardTransferRecordFragment instance) {

    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
