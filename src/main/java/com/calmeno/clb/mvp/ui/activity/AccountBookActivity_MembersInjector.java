/*
 * Gives AccountBookActivity its presenter: on each injectMembers call the Provider stored at
 * construction is asked for a presenter, which is handed to
 * BaseActivity_MembersInjector.injectMPresenter for the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AccountBookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountBookActivity_MembersInjector implements MembersInjector<AccountBookActivity> {
  private final Provider<AccountBookPresenter> mPresenterProvider;

  public AccountBookActivity_MembersInjector(Provider<AccountBookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountBookActivity> create(
      Provider<AccountBookPresenter> mPresenterProvider) {
    return new AccountBookActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountBookActivity instance) {
    // A fresh get() happens on every call, so the Provider's scope decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
