/*
 * Gives a MemberReturnCardFragment its presenter. Each injectMembers call takes a presenter from
 * the provider and passes it to the base fragment's helper, which stores it as mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberReturnCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberReturnCardFragment_MembersInjector implements MembersInjector<MemberReturnCardFragment> {
  private final Provider<MemberReturnCardPresenter> mPresenterProvider;

  public MemberReturnCardFragment_MembersInjector(
      Provider<MemberReturnCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberReturnCardFragment> create(
      Provider<MemberReturnCardPresenter> mPresenterProvider) {
    return new MemberReturnCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberReturnCardFragment instance) {
    // The provider is asked again on each call, so whether the same presenter comes back depends
    // on how it is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
