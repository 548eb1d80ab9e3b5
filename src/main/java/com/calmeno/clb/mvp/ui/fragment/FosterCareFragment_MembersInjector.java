/*
 * Supplies FosterCareFragment with its presenter. injectMembers takes a presenter from the
 * provider and stores it through the base fragment's injector, which getData relies on.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterCarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterCareFragment_MembersInjector implements MembersInjector<FosterCareFragment> {
  private final Provider<FosterCarePresenter> mPresenterProvider;

  public FosterCareFragment_MembersInjector(Provider<FosterCarePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterCareFragment> create(
      Provider<FosterCarePresenter> mPresenterProvider) {
    return new FosterCareFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterCareFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
