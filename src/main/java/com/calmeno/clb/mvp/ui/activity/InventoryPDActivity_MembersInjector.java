/*
 * Injects an InventoryPDPresenter into an InventoryPDActivity. create wraps a provider, and
 * injectMembers takes a presenter from it on each call and passes it to
 * BaseActivity_MembersInjector.injectMPresenter to set the activity's presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InventoryPDPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryPDActivity_MembersInjector implements MembersInjector<InventoryPDActivity> {
  private final Provider<InventoryPDPresenter> mPresenterProvider;

  public InventoryPDActivity_MembersInjector(Provider<InventoryPDPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryPDActivity> create(
      Provider<InventoryPDPresenter> mPresenterProvider) {
    return new InventoryPDActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryPDActivity instance) {
    // Calls get() per injection, so the provider's scope decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
