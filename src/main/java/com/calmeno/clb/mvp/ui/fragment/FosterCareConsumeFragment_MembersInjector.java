/*
 * Supplies FosterCareConsumeFragment with its presenter. Each injectMembers call takes a presenter
 * from the provider and stores it through the base fragment's injector, so mPresenter is set
 * before getData uses it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterCareConsumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterCareConsumeFragment_MembersInjector implements MembersInjector<FosterCareConsumeFragment> {
  private final Provider<FosterCareConsumePresenter> mPresenterProvider;

  public FosterCareConsumeFragment_MembersInjector(
      Provider<FosterCareConsumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterCareConsumeFragment> create(
      Provider<FosterCareConsumePresenter> mPresenterProvider) {
    return new FosterCareConsumeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterCareConsumeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
