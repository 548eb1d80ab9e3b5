/*
 * Supplies a ManageApplicationActivity with its presenter for Dagger. The constructor or create
 * keeps a Provider, and injectMembers takes one presenter from it and hands it to the base
 * activity's injector, which sets it on the instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ManageApplicationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageApplicationActivity_MembersInjector implements MembersInjector<ManageApplicationActivity> {
  private final Provider<ManageApplicationPresenter> mPresenterProvider;

  public ManageApplicationActivity_MembersInjector(
      Provider<ManageApplicationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageApplicationActivity> create(
      Provider<ManageApplicationPresenter> mPresenterProvider) {
    return new ManageApplicationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageApplicationActivity instance) {
    // Provider.get runs on every call, so the provider's scope decides whether each injection gets
    // a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
