/*
 * Gives a MemberCExpenseFragment its presenter. The constructor, or create, keeps the provider,
 * and each injectMembers call takes one presenter from it and sets it on the fragment through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberCExpensePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCExpenseFragment_MembersInjector implements MembersInjector<MemberCExpenseFragment> {
  private final Provider<MemberCExpensePresenter> mPresenterProvider;

  public MemberCExpenseFragment_MembersInjector(Provider<MemberCExpensePresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberCExpenseFragment> create(
      Provider<MemberCExpensePresenter> mPresenterProvider) {

    return new MemberCExpenseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberCExpenseFragment instance) {

    // get() is called on every injection, so whether fragments share one presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
