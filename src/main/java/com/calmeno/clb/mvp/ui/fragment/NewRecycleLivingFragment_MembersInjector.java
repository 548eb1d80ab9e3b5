/*
 * Supplies NewRecycleLivingFragment with its presenter: injectMembers takes one instance from the
 * provider and passes it, with the fragment, to the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewRecycleLivingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecycleLivingFragment_MembersInjector implements MembersInjector<NewRecycleLivingFragment> {
  private final Provider<NewRecycleLivingPresenter> mPresenterProvider;

  public NewRecycleLivingFragment_MembersInjector(
      Provider<NewRecycleLivingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRecycleLivingFragment> create(
      Provider<NewRecycleLivingPresenter> mPresenterProvider) {
    return new NewRecycleLivingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRecycleLivingFragment instance) {
    // Calls get() once per injection, so each injectMembers call asks the provider again.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
