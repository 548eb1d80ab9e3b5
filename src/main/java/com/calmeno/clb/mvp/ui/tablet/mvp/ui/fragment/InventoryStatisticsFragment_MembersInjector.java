/*
 * Puts a presenter into an InventoryStatisticsFragment for Dagger: create wraps a Provider, and
 * injectMembers asks it for a presenter and passes that to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's presenter field.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.InventoryStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryStatisticsFragment_MembersInjector implements MembersInjector<InventoryStatisticsFragment> {
  private final Provider<InventoryStatisticsPresenter> mPresenterProvider;

  public InventoryStatisticsFragment_MembersInjector(
      Provider<InventoryStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryStatisticsFragment> create(
      Provider<InventoryStatisticsPresenter> mPresenterProvider) {
    return new InventoryStatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryStatisticsFragment instance) {
    // get() runs on every call, so whether repeated injections share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
