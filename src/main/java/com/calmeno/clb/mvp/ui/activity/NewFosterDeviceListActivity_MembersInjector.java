/*
 * Dagger members injector for NewFosterDeviceListActivity: each injectMembers call takes a
 * presenter from the provider and stores it in the BaseActivity presenter field through
 * BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterDeviceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterDeviceListActivity_MembersInjector implements MembersInjector<NewFosterDeviceListActivity> {
  private final Provider<NewFosterDeviceListPresenter> mPresenterProvider;

  public NewFosterDeviceListActivity_MembersInjector(
      Provider<NewFosterDeviceListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterDeviceListActivity> create(
      Provider<NewFosterDeviceListPresenter> mPresenterProvider) {
    return new NewFosterDeviceListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterDeviceListActivity instance) {
    // get() is called once per injection, so an unscoped provider gives each injected activity its
    // own presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
