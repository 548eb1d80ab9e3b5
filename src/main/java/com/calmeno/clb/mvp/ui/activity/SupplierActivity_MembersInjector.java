/*
 * Supplies SupplierActivity with its presenter for Dagger. The constructor or create keeps a
 * SupplierPresenter provider, and injectMembers takes one presenter from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SupplierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplierActivity_MembersInjector implements MembersInjector<SupplierActivity> {
  private final Provider<SupplierPresenter> mPresenterProvider;

  public SupplierActivity_MembersInjector(Provider<SupplierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SupplierActivity> create(
      Provider<SupplierPresenter> mPresenterProvider) {
    return new SupplierActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SupplierActivity instance) {
    // A new get is made on every injection, and nothing is cached in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
