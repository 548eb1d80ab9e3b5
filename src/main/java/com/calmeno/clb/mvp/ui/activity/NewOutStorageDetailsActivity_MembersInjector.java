/*
 * Gives a NewOutStorageDetailsActivity its presenter. create stores a Provider of
 * NewOutStorageDetailsPresenter, and injectMembers pulls one instance from it and passes it to the
 * BaseActivity injection helper, which sets the field the activity reads as mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewOutStorageDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOutStorageDetailsActivity_MembersInjector
    implements MembersInjector<NewOutStorageDetailsActivity> {
  private final Provider<NewOutStorageDetailsPresenter> mPresenterProvider;

  public NewOutStorageDetailsActivity_MembersInjector(
      Provider<NewOutStorageDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewOutStorageDetailsActivity> create(
      Provider<NewOutStorageDetailsPresenter> mPresenterProvider) {
    return new NewOutStorageDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewOutStorageDetailsActivity instance) {
    // Each injection takes a fresh get() from the provider; whether instances are shared is up to
    // the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
