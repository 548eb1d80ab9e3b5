/*
 * Fills AddRecordActivityActivity's presenter field from a Provider. The static create method
 * builds the injector. Each injectMembers call pulls one presenter from the provider and stores it
 * through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddRecordActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRecordActivityActivity_MembersInjector implements MembersInjector<AddRecordActivityActivity> {
  private final Provider<AddRecordActivityPresenter> mPresenterProvider;

  public AddRecordActivityActivity_MembersInjector(Provider<AddRecordActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddRecordActivityActivity> create(Provider<AddRecordActivityPresenter> mPresenterProvider) {
    return new AddRecordActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddRecordActivityActivity instance) {
    // Whether the presenter is new or shared is decided by the provider. This class keeps no
    // instance of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
