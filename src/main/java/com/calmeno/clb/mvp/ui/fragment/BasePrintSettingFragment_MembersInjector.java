/*
 * Gives a BasePrintSettingFragment its presenter. injectMembers takes a presenter from the
 * provider and passes it to the base fragment's injector, which sets the presenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.BasePrintSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintSettingFragment_MembersInjector implements MembersInjector<BasePrintSettingFragment> {
  private final Provider<BasePrintSettingPresenter> mPresenterProvider;

  public BasePrintSettingFragment_MembersInjector(Provider<BasePrintSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasePrintSettingFragment> create(Provider<BasePrintSettingPresenter> mPresenterProvider) {
    return new BasePrintSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePrintSettingFragment instance) {
    // Calls get() once per injection. Whether instances are shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
