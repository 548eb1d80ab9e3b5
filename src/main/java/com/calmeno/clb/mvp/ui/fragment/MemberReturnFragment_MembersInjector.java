/*
 * Gives a MemberReturnFragment its presenter. Each injectMembers call takes one from the provider
 * and passes it to the base fragment's helper, which stores it as mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberReturnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberReturnFragment_MembersInjector implements MembersInjector<MemberReturnFragment> {
  private final Provider<MemberReturnPresenter> mPresenterProvider;

  public MemberReturnFragment_MembersInjector(Provider<MemberReturnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberReturnFragment> create(
      Provider<MemberReturnPresenter> mPresenterProvider) {
    return new MemberReturnFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberReturnFragment instance) {
    // The provider is asked on every call, so whether instances share a presenter depends on its
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
