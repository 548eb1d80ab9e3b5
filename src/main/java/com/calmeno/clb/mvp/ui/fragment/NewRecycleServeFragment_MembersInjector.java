/*
 * Supplies NewRecycleServeFragment with its presenter. It keeps a Provider, and each injectMembers
 * call takes one presenter from it and sets the fragment's presenter field through
 * BaseFragment_MembersInjector. create is a static shortcut for the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewRecycleServePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecycleServeFragment_MembersInjector implements MembersInjector<NewRecycleServeFragment> {
  private final Provider<NewRecycleServePresenter> mPresenterProvider;

  public NewRecycleServeFragment_MembersInjector(
      Provider<NewRecycleServePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRecycleServeFragment> create(
      Provider<NewRecycleServePresenter> mPresenterProvider) {
    return new NewRecycleServeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRecycleServeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
