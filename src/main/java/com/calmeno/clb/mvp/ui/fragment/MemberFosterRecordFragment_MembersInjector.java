/*
 * Fills a MemberFosterRecordFragment's presenter for Dagger. create wraps the presenter Provider.
 * Each injectMembers call takes a fresh value from that provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which stores it on the fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberFosterRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberFosterRecordFragment_MembersInjector
    implements MembersInjector<MemberFosterRecordFragment> {
  private final Provider<MemberFosterRecordPresenter> mPresenterProvider;

  public MemberFosterRecordFragment_MembersInjector(
      Provider<MemberFosterRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberFosterRecordFragment> create(
      Provider<MemberFosterRecordPresenter> mPresenterProvider) {
    return new MemberFosterRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberFosterRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
