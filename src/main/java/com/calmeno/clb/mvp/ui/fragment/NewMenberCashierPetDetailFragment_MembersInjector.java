/*
 * Dagger members injector for the pet list fragment: it holds a presenter provider, and each
 * injectMembers call takes a presenter from it and sets it on the fragment through the base
 * fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenberPetDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberCashierPetDetailFragment_MembersInjector implements MembersInjector<NewMenberCashierPetDetailFragment> {
  private final Provider<NewMenberPetDetailPresenter> mPresenterProvider;

  public NewMenberCashierPetDetailFragment_MembersInjector(
      Provider<NewMenberPetDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenberCashierPetDetailFragment> create(
      Provider<NewMenberPetDetailPresenter> mPresenterProvider) {
    return new NewMenberCashierPetDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenberCashierPetDetailFragment instance) {
    // The provider is queried on every injection, so whether fragments share a presenter depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
