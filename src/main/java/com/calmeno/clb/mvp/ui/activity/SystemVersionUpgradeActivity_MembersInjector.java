/*
 * Supplies SystemVersionUpgradeActivity with its presenter. On each injectMembers call, the
 * Provider given at construction yields a SystemVersionUpgradePresenter, and
 * BaseActivity_MembersInjector.injectMPresenter stores it in the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SystemVersionUpgradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemVersionUpgradeActivity_MembersInjector implements MembersInjector<SystemVersionUpgradeActivity> {
  // Queried afresh on every injection, so any scoping of the presenter depends on the Provider.
  private final Provider<SystemVersionUpgradePresenter> mPresenterProvider;

  public SystemVersionUpgradeActivity_MembersInjector(
      Provider<SystemVersionUpgradePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemVersionUpgradeActivity> create(
      Provider<SystemVersionUpgradePresenter> mPresenterProvider) {
    return new SystemVersionUpgradeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemVersionUpgradeActivity instance) {
    // The presenter must be set before any activity code uses mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
