/*
 * Supplies MenberPetServerMedicalFragment with its presenter: the Provider gives a presenter, and
 * BaseFragment_MembersInjector stores it in the fragment's mPresenter field on each injectMembers
 * call.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MenberPetServerMedicalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenberPetServerMedicalFragment_MembersInjector
    implements MembersInjector<MenberPetServerMedicalFragment> {
  private final Provider<MenberPetServerMedicalPresenter> mPresenterProvider;

  public MenberPetServerMedicalFragment_MembersInjector(
      Provider<MenberPetServerMedicalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MenberPetServerMedicalFragment> create(
      Provider<MenberPetServerMedicalPresenter> mPresenterProvider) {
    return new MenberPetServerMedicalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MenberPetServerMedicalFragment instance) {
    // get() is called on each injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
