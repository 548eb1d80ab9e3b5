/*
 * Dagger members injector for the activity: create wraps a presenter provider, and injectMembers
 * asks that provider for a presenter on each call.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterAddRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class NewFosterAddRoomActivity_MembersInjector implements MembersInjector<NewFosterAddRoomActivity> {
  private final Provider<NewFosterAddRoomPresenter> mPresenterProvider;

  public NewFosterAddRoomActivity_MembersInjector(
      Provider<NewFosterAddRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterAddRoomActivity> create(
      Provider<NewFosterAddRoomPresenter> mPresenterProvider) {
    return new NewFosterAddRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterAddRoomActivity instance) {
    // The presenter is handed to the base activity's injector, which sets mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
