/*
 * Dagger members injector for NewTabADVSettingFragment. It takes the presenter from its provider
 * and puts it into the fragment's mPresenter through the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabADVSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabADVSettingFragment_MembersInjector implements MembersInjector<NewTabADVSettingFragment> {
  private final Provider<NewTabADVSettingPresenter> mPresenterProvider;

  public NewTabADVSettingFragment_MembersInjector(
      Provider<NewTabADVSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabADVSettingFragment> create(
      Provider<NewTabADVSettingPresenter> mPresenterProvider) {
    return new NewTabADVSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabADVSettingFragment instance) {
    // The provider is asked once per call, and its scope decides whether the instance is new or
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
