/*
 * Supplies the register fragment with its presenter. A Provider is handed in through the
 * constructor or through create and kept in a final field. Each injectMembers call reads it once
 * and stores the value into the fragment through the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.CompanyPetFuBaoRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyPetFuBaoRegisterFragment_MembersInjector
    implements MembersInjector<CompanyPetFuBaoRegisterFragment> {
  private final Provider<CompanyPetFuBaoRegisterPresenter> mPresenterProvider;

  public CompanyPetFuBaoRegisterFragment_MembersInjector(
      Provider<CompanyPetFuBaoRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyPetFuBaoRegisterFragment> create(
      Provider<CompanyPetFuBaoRegisterPresenter> mPresenterProvider) {
    return new CompanyPetFuBaoRegisterFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Calls get on the provider at every injection, so how many presenter instances exist depends on
   * the provider, not on this class.
   */
  @Override
  public void injectMembers(CompanyPetFuBaoRegisterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
