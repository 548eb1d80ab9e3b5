package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberAllConsumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter into the fragment's mPresenter field through the shared base-fragment
 * injector.
 */
public final class MemberAllConsumeFragment_MembersInjector implements MembersInjector<MemberAllConsumeFragment> {
  private final Provider<MemberAllConsumePresenter> mPresenterProvider;

  public MemberAllConsumeFragment_MembersInjector(
      Provider<MemberAllConsumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberAllConsumeFragment> create(
      Provider<MemberAllConsumePresenter> mPresenterProvider) {
    return new MemberAllConsumeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberAllConsumeFragment instance) {
    // get() is called once for each injection, so the scope of the provider decides whether the
    // presenter is shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
