/*
 * Injects a NewPadMainActivity with its presenter. create wraps a Provider of
 * NewPadMainActivityPresenter, and injectMembers takes an instance from it and passes it to the
 * BaseActivity injection helper, which assigns the presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPadMainActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPadMainActivity_MembersInjector
    implements MembersInjector<NewPadMainActivity> {
  private final Provider<NewPadMainActivityPresenter> mPresenterProvider;

  public NewPadMainActivity_MembersInjector(
      Provider<NewPadMainActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPadMainActivity> create(
      Provider<NewPadMainActivityPresenter> mPresenterProvider) {
    return new NewPadMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPadMainActivity instance) {
    // get() runs on each injection, so whether instances are shared is up to the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
