/*
 * Supplies the fragment's presenter. The component's inject call reaches injectMembers, which
 * takes a presenter from the provider and stores it through the base fragment's injector, so
 * mPresenter is set once setupFragmentComponent has run.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberCiCardRonsumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCiCardRonsumeFragment_MembersInjector implements MembersInjector<MemberCiCardRonsumeFragment> {
  private final Provider<MemberCiCardRonsumePresenter> mPresenterProvider;

  public MemberCiCardRonsumeFragment_MembersInjector(
      Provider<MemberCiCardRonsumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberCiCardRonsumeFragment> create(
      Provider<MemberCiCardRonsumePresenter> mPresenterProvider) {
    return new MemberCiCardRonsumeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberCiCardRonsumeFragment instance) {
    // The provider is asked again on each injection. Whether that yields a new presenter depends
    // on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
