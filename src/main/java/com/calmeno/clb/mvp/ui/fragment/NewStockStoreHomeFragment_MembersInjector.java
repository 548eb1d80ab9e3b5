/*
 * Supplies the home fragment's presenter: each injectMembers call takes one presenter from the
 * provider and passes it to the base fragment's presenter injector. The component built in
 * setupFragmentComponent uses it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStockStoreHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStockStoreHomeFragment_MembersInjector implements MembersInjector<NewStockStoreHomeFragment> {
  /**
   * Source of presenters; whether each get() returns a new or a shared instance depends on how the
   * presenter is bound, not on this class.
   */
  private final Provider<NewStockStoreHomePresenter> mPresenterProvider;

  public NewStockStoreHomeFragment_MembersInjector(Provider<NewStockStoreHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStockStoreHomeFragment> create(Provider<NewStockStoreHomePresenter> mPresenterProvider) {
      return new NewStockStoreHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStockStoreHomeFragment instance) {
    // Calls the provider once for each injection, so injecting the same fragment twice asks it for
    // a presenter twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
