/*
 * Dagger members injector that sets the fragment's presenter through the base fragment's injector,
 * taking a fresh value from the provider each time injectMembers runs.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MobileOrderCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileOrderCountFragment_MembersInjector implements MembersInjector<MobileOrderCountFragment> {
  private final Provider<MobileOrderCountPresenter> mPresenterProvider;

  public MobileOrderCountFragment_MembersInjector(
      Provider<MobileOrderCountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobileOrderCountFragment> create(
      Provider<MobileOrderCountPresenter> mPresenterProvider) {
    return new MobileOrderCountFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobileOrderCountFragment instance) {
    // Delegates to BaseFragment_MembersInjector, which sets the presenter field declared on the
    // base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
