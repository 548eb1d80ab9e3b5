/*
 * Supplies the presenter to NewPrintSettingActivity: the Provider given to create or the
 * constructor is kept, and each injectMembers call hands one value from it to the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NewPrintSettingActivity_MembersInjector implements MembersInjector<NewPrintSettingActivity> {
  private final Provider<NewPrintSettingPresenter> mPresenterProvider;

  public NewPrintSettingActivity_MembersInjector(
      Provider<NewPrintSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintSettingActivity> create(
      Provider<NewPrintSettingPresenter> mPresenterProvider) {
    return new NewPrintSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintSettingActivity instance) {
    // Calls get() once per injection; BaseActivity_MembersInjector stores the result as the
    // activity's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
