/*
 * Dagger members injector for AccountsFragment. It keeps a provider of AccountsPresenter, and each
 * injectMembers call takes a presenter from it and passes it to the base fragment injector, which
 * sets the fragment's presenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.AccountsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountsFragment_MembersInjector implements MembersInjector<AccountsFragment> {
  private final Provider<AccountsPresenter> mPresenterProvider;

  public AccountsFragment_MembersInjector(Provider<AccountsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountsFragment> create(Provider<AccountsPresenter> mPresenterProvider) {
    return new AccountsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountsFragment instance) {
    // get() is called once per injection, so whether fragments share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
