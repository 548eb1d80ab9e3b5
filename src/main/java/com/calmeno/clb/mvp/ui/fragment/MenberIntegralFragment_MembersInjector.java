/*
 * Injects a MenberIntegralFragment's presenter. Each injectMembers call takes one
 * MenberIntegralPresenter from the provider and stores it through
 * BaseFragment_MembersInjector.injectMPresenter. Nothing else on the fragment is set here.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MenberIntegralPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenberIntegralFragment_MembersInjector implements MembersInjector<MenberIntegralFragment> {
  private final Provider<MenberIntegralPresenter> mPresenterProvider;

  public MenberIntegralFragment_MembersInjector(
      Provider<MenberIntegralPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MenberIntegralFragment> create(
      Provider<MenberIntegralPresenter> mPresenterProvider) {
    return new MenberIntegralFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MenberIntegralFragment instance) {
    // A fresh get() runs on each injection, so whether instances share a presenter depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
