/*
 * Gives a StoreNewProductZoneFragment its presenter. The injector keeps a Provider, and each
 * injectMembers call takes one StoreNewProductZonePresenter from it and hands it to
 * BaseFragment_MembersInjector.injectMPresenter, which fills the fragment's presenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreNewProductZonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreNewProductZoneFragment_MembersInjector implements MembersInjector<StoreNewProductZoneFragment> {
  private final Provider<StoreNewProductZonePresenter> mPresenterProvider;

  public StoreNewProductZoneFragment_MembersInjector(
      Provider<StoreNewProductZonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreNewProductZoneFragment> create(
      Provider<StoreNewProductZonePresenter> mPresenterProvider) {
    return new StoreNewProductZoneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreNewProductZoneFragment instance) {
    // get() is called on every injection, so whether two fragments share one presenter depends on
    // the provider, not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
