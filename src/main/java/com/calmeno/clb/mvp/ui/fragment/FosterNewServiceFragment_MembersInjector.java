/*
 * Fills the fragment's presenter field for Dagger: create wraps a Provider, and each injectMembers
 * call takes one presenter from it and hands it to the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterNewServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterNewServiceFragment_MembersInjector
    implements MembersInjector<FosterNewServiceFragment> {
  private final Provider<FosterNewServicePresenter> mPresenterProvider;

  public FosterNewServiceFragment_MembersInjector(
      Provider<FosterNewServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterNewServiceFragment> create(
      Provider<FosterNewServicePresenter> mPresenterProvider) {
    return new FosterNewServiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterNewServiceFragment instance) {
    // Calls get once per injection, so whether instances are shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
