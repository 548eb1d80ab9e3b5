/*
 * Supplies a NewCommissionProductFragment with its presenter: injectMembers takes one from the
 * provider and hands it to the base fragment's presenter injection.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCommissionProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCommissionProductFragment_MembersInjector implements MembersInjector<NewCommissionProductFragment> {
  private final Provider<NewCommissionProductPresenter> mPresenterProvider;

  public NewCommissionProductFragment_MembersInjector(
      Provider<NewCommissionProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory form of the constructor that wraps the same provider.
   */
  public static MembersInjector<NewCommissionProductFragment> create(
      Provider<NewCommissionProductPresenter> mPresenterProvider) {
    return new NewCommissionProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCommissionProductFragment instance) {
    // Each call asks the provider again; whether that returns a new presenter depends on how it is
    // bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
