/*
 * Dagger members injector for OpenQuitActivity: create wraps a presenter provider, and
 * injectMembers takes a presenter from it and hands it to BaseActivity_MembersInjector to set the
 * activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.OpenQuitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenQuitActivity_MembersInjector implements MembersInjector<OpenQuitActivity> {
  private final Provider<OpenQuitPresenter> mPresenterProvider;

  public OpenQuitActivity_MembersInjector(Provider<OpenQuitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenQuitActivity> create(
      Provider<OpenQuitPresenter> mPresenterProvider) {
    return new OpenQuitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenQuitActivity instance) {
    // A new provider.get() call is made on every injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
