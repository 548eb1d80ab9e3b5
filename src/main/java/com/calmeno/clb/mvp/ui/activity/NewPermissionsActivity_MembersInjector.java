/*
 * Supplies NewPermissionsActivity with its presenter. injectMembers asks the provider for a
 * presenter on each call and passes it to BaseActivity's injector, which sets the activity's
 * mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPermissionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPermissionsActivity_MembersInjector
    implements MembersInjector<NewPermissionsActivity> {
  private final Provider<NewPermissionsPresenter> mPresenterProvider;

  public NewPermissionsActivity_MembersInjector(
      Provider<NewPermissionsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPermissionsActivity> create(
      Provider<NewPermissionsPresenter> mPresenterProvider) {
    return new NewPermissionsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPermissionsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
