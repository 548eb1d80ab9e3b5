/*
 * Supplies FosterRoomListActivity with its presenter. The Provider passed in is stored, and each
 * injectMembers call takes a presenter from it and hands that presenter to the base activity's
 * presenter setter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterRoomListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterRoomListActivity_MembersInjector implements MembersInjector<FosterRoomListActivity> {
  private final Provider<FosterRoomListPresenter> mPresenterProvider;

  public FosterRoomListActivity_MembersInjector(Provider<FosterRoomListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterRoomListActivity> create(
      Provider<FosterRoomListPresenter> mPresenterProvider) {
    return new FosterRoomListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterRoomListActivity instance) {
    // Runs when the room list component's inject method is called, and fills mPresenter before
    // initData uses it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
