/*
 * Dagger member injector for InventoryProfitActivity. It holds a presenter provider and, on each
 * injectMembers call, gets a presenter from it and stores it through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.InventoryProfitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryProfitActivity_MembersInjector implements MembersInjector<InventoryProfitActivity> {
  private final Provider<InventoryProfitPresenter> mPresenterProvider;

  public InventoryProfitActivity_MembersInjector(
      Provider<InventoryProfitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryProfitActivity> create(
      Provider<InventoryProfitPresenter> mPresenterProvider) {
    return new InventoryProfitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryProfitActivity instance) {
    // Delegates to the base injector, which sets the mPresenter field this activity uses without
    // declaring.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
