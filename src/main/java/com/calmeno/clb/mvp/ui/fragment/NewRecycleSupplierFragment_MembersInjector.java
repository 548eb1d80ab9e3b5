/*
 * Gives NewRecycleSupplierFragment its presenter. The Provider passed in is kept, and every
 * injectMembers call takes a presenter from it and stores it in the fragment through
 * BaseFragment_MembersInjector. The static create method only wraps the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewRecycleSupplierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecycleSupplierFragment_MembersInjector implements MembersInjector<NewRecycleSupplierFragment> {
  private final Provider<NewRecycleSupplierPresenter> mPresenterProvider;

  public NewRecycleSupplierFragment_MembersInjector(
      Provider<NewRecycleSupplierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRecycleSupplierFragment> create(
      Provider<NewRecycleSupplierPresenter> mPresenterProvider) {
    return new NewRecycleSupplierFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRecycleSupplierFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
