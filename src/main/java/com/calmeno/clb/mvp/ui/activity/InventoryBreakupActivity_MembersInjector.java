/*
 * Injects an InventoryBreakupPresenter into an InventoryBreakupActivity. create wraps a provider,
 * and each injectMembers call takes one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InventoryBreakupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryBreakupActivity_MembersInjector implements MembersInjector<InventoryBreakupActivity> {
  private final Provider<InventoryBreakupPresenter> mPresenterProvider;

  public InventoryBreakupActivity_MembersInjector(
      Provider<InventoryBreakupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryBreakupActivity> create(
      Provider<InventoryBreakupPresenter> mPresenterProvider) {
    return new InventoryBreakupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryBreakupActivity instance) {
    // Calls get() on every injection, so whether the presenter is new or shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
