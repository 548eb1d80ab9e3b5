/*
 * Supplies NewCashierSearchFosterFragment with its presenter. It keeps a provider, and on each
 * injection it takes one presenter from it and passes that presenter with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierSearchFosterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierSearchFosterFragment_MembersInjector implements MembersInjector<NewCashierSearchFosterFragment> {
  private final Provider<NewCashierSearchFosterPresenter> mPresenterProvider;

  public NewCashierSearchFosterFragment_MembersInjector(
      Provider<NewCashierSearchFosterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierSearchFosterFragment> create(
      Provider<NewCashierSearchFosterPresenter> mPresenterProvider) {
    return new NewCashierSearchFosterFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Calls the provider once per injection; whether that yields a new presenter depends on the
   * provider's binding.
   */
  @Override
  public void injectMembers(NewCashierSearchFosterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
