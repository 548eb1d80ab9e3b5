/*
 * Sets PassengerActivity's presenter during injection. create wraps a Provider, and injectMembers
 * passes the Provider's get() result to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.PassengerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerActivity_MembersInjector implements MembersInjector<PassengerActivity> {
  private final Provider<PassengerPresenter> mPresenterProvider;

  public PassengerActivity_MembersInjector(Provider<PassengerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PassengerActivity> create(
      Provider<PassengerPresenter> mPresenterProvider) {
    return new PassengerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerActivity instance) {
    // Each injection calls get() on the Provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
