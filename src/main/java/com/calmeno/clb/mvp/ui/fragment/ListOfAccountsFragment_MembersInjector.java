/*
 * Injects a ListOfAccountsPresenter into a ListOfAccountsFragment. create wraps the provider, and
 * injectMembers takes one presenter from it and hands it to the base fragment's injector, which
 * stores it as the fragment's presenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ListOfAccountsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListOfAccountsFragment_MembersInjector implements MembersInjector<ListOfAccountsFragment> {
  private final Provider<ListOfAccountsPresenter> mPresenterProvider;

  public ListOfAccountsFragment_MembersInjector(Provider<ListOfAccountsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListOfAccountsFragment> create(
      Provider<ListOfAccountsPresenter> mPresenterProvider) {
    return new ListOfAccountsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListOfAccountsFragment instance) {
    // The provider is asked on every injection, so its scope decides whether fragments share a
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
