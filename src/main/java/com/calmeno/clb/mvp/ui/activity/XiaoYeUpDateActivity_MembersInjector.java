/*
 * Supplies an XiaoYeUpDateActivity with its presenter. Each injectMembers call pulls one presenter
 * from the provider and passes it to the base activity's injector to set mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.XiaoYeUpDatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XiaoYeUpDateActivity_MembersInjector implements MembersInjector<XiaoYeUpDateActivity> {
  private final Provider<XiaoYeUpDatePresenter> mPresenterProvider;

  public XiaoYeUpDateActivity_MembersInjector(Provider<XiaoYeUpDatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XiaoYeUpDateActivity> create(
      Provider<XiaoYeUpDatePresenter> mPresenterProvider) {
    return new XiaoYeUpDateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XiaoYeUpDateActivity instance) {
    // The provider is asked on every call, so injecting twice asks it twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
