/*
 * Puts the fragment's presenter in place. injectMembers takes a presenter from the provider and
 * stores it through the base fragment's injector, which is how mPresenter becomes non-null before
 * getData checks it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierSearchMealPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierSearchMealFragment_MembersInjector implements MembersInjector<NewCashierSearchMealFragment> {
  private final Provider<NewCashierSearchMealPresenter> mPresenterProvider;

  public NewCashierSearchMealFragment_MembersInjector(
      Provider<NewCashierSearchMealPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that simply wraps the given provider.
   */
  public static MembersInjector<NewCashierSearchMealFragment> create(
      Provider<NewCashierSearchMealPresenter> mPresenterProvider) {
    return new NewCashierSearchMealFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCashierSearchMealFragment instance) {
    // The provider is asked for a presenter on each injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
