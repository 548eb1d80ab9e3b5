/*
 * Dagger members injector that gives InventoryAllotActivity its presenter. injectMembers takes a
 * value from the provider and stores it in mPresenter through BaseActivity's injector. create is a
 * static factory that does the same as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InventoryAllotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryAllotActivity_MembersInjector implements MembersInjector<InventoryAllotActivity> {
  private final Provider<InventoryAllotPresenter> mPresenterProvider;

  public InventoryAllotActivity_MembersInjector(Provider<InventoryAllotPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryAllotActivity> create(
      Provider<InventoryAllotPresenter> mPresenterProvider) {
    return new InventoryAllotActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryAllotActivity instance) {
    // Whether get() returns a new or a shared presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
