/*
 * Injects the presenter into an InventoryStatisticsActivity. The injector keeps a Provider and, on
 * injectMembers, takes one presenter from it and stores it in the activity through the base
 * activity's injector.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.InventoryStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryStatisticsActivity_MembersInjector implements MembersInjector<InventoryStatisticsActivity> {
  private final Provider<InventoryStatisticsPresenter> mPresenterProvider;

  public InventoryStatisticsActivity_MembersInjector(
      Provider<InventoryStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryStatisticsActivity> create(
      Provider<InventoryStatisticsPresenter> mPresenterProvider) {
    return new InventoryStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryStatisticsActivity instance) {
    // Calls mPresenterProvider.get() once per injection; whether that yields a new or a shared
    // presenter depends on the provider passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
