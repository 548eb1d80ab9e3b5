/*
 * Supplies SupplierAddEditActivity with its presenter. Each call to injectMembers asks the stored
 * Provider for a SupplierAddEditPresenter and stores it in the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SupplierAddEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupplierAddEditActivity_MembersInjector implements MembersInjector<SupplierAddEditActivity> {
  // Kept for the injector's lifetime and queried once per injectMembers call.
  private final Provider<SupplierAddEditPresenter> mPresenterProvider;

  public SupplierAddEditActivity_MembersInjector(Provider<SupplierAddEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SupplierAddEditActivity> create(
      Provider<SupplierAddEditPresenter> mPresenterProvider) {
    return new SupplierAddEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SupplierAddEditActivity instance) {
    // The presenter must be in place before any click reaches submit, which dereferences
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
