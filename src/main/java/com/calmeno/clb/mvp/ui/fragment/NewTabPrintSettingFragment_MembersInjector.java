/*
 * Supplies NewTabPrintSettingFragment with its presenter. The Provider passed to create or to the
 * constructor is kept, and injectMembers takes a presenter from it and stores it through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabPrintSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NewTabPrintSettingFragment_MembersInjector
    implements MembersInjector<NewTabPrintSettingFragment> {
  private final Provider<NewTabPrintSettingPresenter> mPresenterProvider;

  public NewTabPrintSettingFragment_MembersInjector(
      Provider<NewTabPrintSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabPrintSettingFragment> create(
      Provider<NewTabPrintSettingPresenter> mPresenterProvider) {
    return new NewTabPrintSettingFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * get is called on every injection, so the Provider decides whether fragments share one
   * presenter.
   */
  @Override
  public void injectMembers(NewTabPrintSettingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
