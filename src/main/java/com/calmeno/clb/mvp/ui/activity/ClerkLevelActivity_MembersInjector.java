/*
 * Hands ClerkLevelActivity its presenter: each injectMembers call asks the stored Provider for a
 * ClerkLevelPresenter and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ClerkLevelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkLevelActivity_MembersInjector implements MembersInjector<ClerkLevelActivity> {
  private final Provider<ClerkLevelPresenter> mPresenterProvider;

  public ClerkLevelActivity_MembersInjector(Provider<ClerkLevelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClerkLevelActivity> create(
      Provider<ClerkLevelPresenter> mPresenterProvider) {
    return new ClerkLevelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClerkLevelActivity instance) {
    // get() runs on every call, so whether presenters are shared depends only on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
