/*
 * Gives the list fragment its presenter: injectMembers takes a presenter from the provider and
 * stores it on the fragment through BaseFragment_MembersInjector, which sets the mPresenter that
 * getData checks.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabFosterListTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabFosterListTypeFragment_MembersInjector implements MembersInjector<NewTabFosterListTypeFragment> {
  private final Provider<NewTabFosterListTypePresenter> mPresenterProvider;

  public NewTabFosterListTypeFragment_MembersInjector(
      Provider<NewTabFosterListTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory used by the Dagger component; equivalent to the constructor.
   */
  public static MembersInjector<NewTabFosterListTypeFragment> create(
      Provider<NewTabFosterListTypePresenter> mPresenterProvider) {
    return new NewTabFosterListTypeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabFosterListTypeFragment instance) {
    // The provider is asked once per injection; whether this yields a shared instance depends on
    // how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
