/*
 * Supplies AddFosterRoomActivity's presenter during Dagger injection. It holds a Provider and, on
 * each injectMembers call, takes one presenter from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddFosterRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFosterRoomActivity_MembersInjector implements MembersInjector<AddFosterRoomActivity> {
  private final Provider<AddFosterRoomPresenter> mPresenterProvider;

  public AddFosterRoomActivity_MembersInjector(Provider<AddFosterRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddFosterRoomActivity> create(
      Provider<AddFosterRoomPresenter> mPresenterProvider) {
    return new AddFosterRoomActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(AddFosterRoomActivity instance) {
    // Whether repeated calls share one presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
