/*
 * Dagger members injector for LiveRoomActivity: it keeps a presenter provider and, on each
 * injection, takes one presenter from it and passes it to the base activity's injector, which sets
 * the activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomActivity_MembersInjector implements MembersInjector<LiveRoomActivity> {
  private final Provider<LiveRoomPresenter> mPresenterProvider;

  public LiveRoomActivity_MembersInjector(Provider<LiveRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveRoomActivity> create(
      Provider<LiveRoomPresenter> mPresenterProvider) {
    return new LiveRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveRoomActivity instance) {
    // Calls get once for each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
