/*
 * Supplies the fragment's presenter. injectMembers gets a presenter from the provider passed at
 * creation and passes it to the base fragment's injector, which assigns it to mPresenter before
 * the fragment uses it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabSysConfigEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSysConfigEditFragment_MembersInjector implements MembersInjector<NewTabSysConfigEditFragment> {
  private final Provider<NewTabSysConfigEditPresenter> mPresenterProvider;

  public NewTabSysConfigEditFragment_MembersInjector(
      Provider<NewTabSysConfigEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory taking the provider; each injectMembers call asks that provider for a presenter.
   */
  public static MembersInjector<NewTabSysConfigEditFragment> create(
      Provider<NewTabSysConfigEditPresenter> mPresenterProvider) {
    return new NewTabSysConfigEditFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabSysConfigEditFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
