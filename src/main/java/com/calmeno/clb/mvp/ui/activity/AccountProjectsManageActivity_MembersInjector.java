/*
 * Supplies the activity's presenter. Each injectMembers call takes a value from the provider and
 * passes it to the base activity's presenter injection, so mPresenter is set only once the
 * component's inject call runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AccountProjectsManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountProjectsManageActivity_MembersInjector implements MembersInjector<AccountProjectsManageActivity> {
  private final Provider<AccountProjectsManagePresenter> mPresenterProvider;

  public AccountProjectsManageActivity_MembersInjector(Provider<AccountProjectsManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountProjectsManageActivity> create(Provider<AccountProjectsManagePresenter> mPresenterProvider) {
    return new AccountProjectsManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountProjectsManageActivity instance) {
    // The provider is asked on every injection, so each call may hand over a different presenter
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
