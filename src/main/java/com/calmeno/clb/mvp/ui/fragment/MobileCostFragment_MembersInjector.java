/*
 * Injects MobileCostFragment's presenter. create wraps a Provider of MobileCostPresenter; each
 * injectMembers call gets a presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which stores it on the fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MobileCostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileCostFragment_MembersInjector
    implements MembersInjector<MobileCostFragment> {
  private final Provider<MobileCostPresenter> mPresenterProvider;

  public MobileCostFragment_MembersInjector(
      Provider<MobileCostPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobileCostFragment> create(
      Provider<MobileCostPresenter> mPresenterProvider) {
    return new MobileCostFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobileCostFragment instance) {
    // Whether get returns a new or a shared presenter depends on the provider passed in.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
