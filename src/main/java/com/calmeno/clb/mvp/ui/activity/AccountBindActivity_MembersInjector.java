/*
 * Gives AccountBindActivity its presenter: on each injectMembers call the Provider stored at
 * construction is asked for a presenter, which is handed to
 * BaseActivity_MembersInjector.injectMPresenter for the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AccountBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountBindActivity_MembersInjector implements MembersInjector<AccountBindActivity> {
  private final Provider<AccountBindPresenter> mPresenterProvider;

  public AccountBindActivity_MembersInjector(Provider<AccountBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountBindActivity> create(
      Provider<AccountBindPresenter> mPresenterProvider) {
    return new AccountBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountBindActivity instance) {
    // A fresh get() happens on every call, so the Provider's scope decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
