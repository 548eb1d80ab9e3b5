/*
 * Dagger members injector that takes a PetFuBao1Presenter from its provider and places it in the
 * fragment's base-class presenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.PetFuBao1Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PetFuBao1Fragment_MembersInjector implements MembersInjector<PetFuBao1Fragment> {
  private final Provider<PetFuBao1Presenter> mPresenterProvider;

  public PetFuBao1Fragment_MembersInjector(Provider<PetFuBao1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PetFuBao1Fragment> create(
      Provider<PetFuBao1Presenter> mPresenterProvider) {
    return new PetFuBao1Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PetFuBao1Fragment instance) {
    // The provider is asked on every call, so whether instances are shared depends on its scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
