/*
 * Gives NewTabCashierSettingCyActivity its presenter. The injector keeps a provider, and on each
 * injectMembers call it takes one presenter from that provider and stores it through
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabCashierSettingCyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabCashierSettingCyActivity_MembersInjector implements MembersInjector<NewTabCashierSettingCyActivity> {
  private final Provider<NewTabCashierSettingCyPresenter> mPresenterProvider;

  public NewTabCashierSettingCyActivity_MembersInjector(
      Provider<NewTabCashierSettingCyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabCashierSettingCyActivity> create(
      Provider<NewTabCashierSettingCyPresenter> mPresenterProvider) {
    return new NewTabCashierSettingCyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabCashierSettingCyActivity instance) {
    // provider.get() runs once per injection. The provider's scope decides whether this yields a
    // fresh presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
