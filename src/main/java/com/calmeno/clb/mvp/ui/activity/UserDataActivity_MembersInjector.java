/*
 * Supplies UserDataActivity with its presenter. The constructor or create keeps a Provider, and
 * injectMembers asks it for a UserDataPresenter and stores that presenter through the base
 * activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.UserDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataActivity_MembersInjector implements MembersInjector<UserDataActivity> {
  private final Provider<UserDataPresenter> mPresenterProvider;

  public UserDataActivity_MembersInjector(Provider<UserDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserDataActivity> create(
      Provider<UserDataPresenter> mPresenterProvider) {
    return new UserDataActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Calls get on the provider at each injection, so whether one presenter instance is shared
   * depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(UserDataActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
