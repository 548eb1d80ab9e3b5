/*
 * Injects the presenter into the activity. It holds a Provider for the presenter, and
 * injectMembers takes an instance from it and passes it to BaseActivity's injector, which sets the
 * activity's mPresenter. create is a static factory that wraps a provider.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.InventorySalesAnalysisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventorySalesAnalysisActivity_MembersInjector implements MembersInjector<InventorySalesAnalysisActivity> {
  private final Provider<InventorySalesAnalysisPresenter> mPresenterProvider;

  public InventorySalesAnalysisActivity_MembersInjector(
      Provider<InventorySalesAnalysisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventorySalesAnalysisActivity> create(
      Provider<InventorySalesAnalysisPresenter> mPresenterProvider) {
    return new InventorySalesAnalysisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InventorySalesAnalysisActivity instance) {
    // Calls the provider on every injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
