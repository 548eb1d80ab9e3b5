/*
 * Injects the activity's presenter. It holds a presenter provider, and injectMembers takes a
 * presenter from it and stores it through BaseActivity_MembersInjector.injectMPresenter. This is
 * how mPresenter becomes non-null before sumit checks it.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneAddSupplierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneAddSupplierActivity_MembersInjector implements MembersInjector<NewPhoneAddSupplierActivity> {
  private final Provider<NewPhoneAddSupplierPresenter> mPresenterProvider;

  public NewPhoneAddSupplierActivity_MembersInjector(
      Provider<NewPhoneAddSupplierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneAddSupplierActivity> create(
      Provider<NewPhoneAddSupplierPresenter> mPresenterProvider) {
    return new NewPhoneAddSupplierActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneAddSupplierActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
