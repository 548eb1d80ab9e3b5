/*
 * Injects a freshly provided NewFosterAddDevicePresenter into the activity's mPresenter field
 * through the base activity's injector. Dagger calls injectMembers when the component's inject
 * method runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterAddDevicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterAddDeviceActivity_MembersInjector implements MembersInjector<NewFosterAddDeviceActivity> {
  private final Provider<NewFosterAddDevicePresenter> mPresenterProvider;

  public NewFosterAddDeviceActivity_MembersInjector(
      Provider<NewFosterAddDevicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterAddDeviceActivity> create(
      Provider<NewFosterAddDevicePresenter> mPresenterProvider) {
    return new NewFosterAddDeviceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterAddDeviceActivity instance) {
    // The provider is queried on every injection, so each call may yield a different presenter
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
