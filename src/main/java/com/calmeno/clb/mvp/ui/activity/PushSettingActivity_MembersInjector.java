/*
 * Supplies PushSettingActivity's presenter: injectMembers takes a PushSettingPresenter from the
 * provider and hands it to BaseActivity_MembersInjector.injectMPresenter, which fills the
 * activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PushSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PushSettingActivity_MembersInjector
    implements MembersInjector<PushSettingActivity> {
  private final Provider<PushSettingPresenter> mPresenterProvider;

  public PushSettingActivity_MembersInjector(Provider<PushSettingPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PushSettingActivity> create(
      Provider<PushSettingPresenter> mPresenterProvider) {

    return new PushSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PushSettingActivity instance) {

    // Each call asks the provider again, so whether the same presenter is reused depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
