/*
 * Sets a PushSettingFragment's mPresenter: each injectMembers call takes one PushSettingPresenter
 * from the provider and stores it through BaseFragment_MembersInjector.injectMPresenter. The
 * DaggerPushSettingComponent used in setupFragmentComponent goes through this path.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.PushSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSettingFragment_MembersInjector implements MembersInjector<PushSettingFragment> {
  private final Provider<PushSettingPresenter> mPresenterProvider;

  public PushSettingFragment_MembersInjector(Provider<PushSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PushSettingFragment> create(
      Provider<PushSettingPresenter> mPresenterProvider) {
    return new PushSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PushSettingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
