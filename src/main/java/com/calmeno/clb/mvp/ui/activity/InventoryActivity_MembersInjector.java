/*
 * Injects an InventoryActivity's presenter. The provider is stored when the injector is built, and
 * each injectMembers call asks it for a presenter and passes that, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InventoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryActivity_MembersInjector implements MembersInjector<InventoryActivity> {
  private final Provider<InventoryPresenter> mPresenterProvider;

  public InventoryActivity_MembersInjector(Provider<InventoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryActivity> create(
      Provider<InventoryPresenter> mPresenterProvider) {
    return new InventoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
