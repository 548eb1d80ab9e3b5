/*
 * Supplies MemberVaccineRecordFragment with its presenter. Dagger's inject call hands the fragment
 * to injectMembers, which takes a presenter from the provider and stores it in mPresenter through
 * the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberVaccineRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MemberVaccineRecordFragment_MembersInjector implements MembersInjector<MemberVaccineRecordFragment> {
  private final Provider<MemberVaccineRecordPresenter> mPresenterProvider;

  public MemberVaccineRecordFragment_MembersInjector(
      Provider<MemberVaccineRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberVaccineRecordFragment> create(
      Provider<MemberVaccineRecordPresenter> mPresenterProvider) {
    return new MemberVaccineRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberVaccineRecordFragment instance) {
    // This must run before getData, which calls mPresenter and would fail on a fragment that was
    // never injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
