/*
 * Gives NewTabFosterRoomListActivity its presenter. The injector keeps a provider, and on each
 * injectMembers call it takes one presenter from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabFosterRoomListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabFosterRoomListActivity_MembersInjector implements MembersInjector<NewTabFosterRoomListActivity> {
  private final Provider<NewTabFosterRoomListPresenter> mPresenterProvider;

  public NewTabFosterRoomListActivity_MembersInjector(
      Provider<NewTabFosterRoomListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabFosterRoomListActivity> create(
      Provider<NewTabFosterRoomListPresenter> mPresenterProvider) {
    return new NewTabFosterRoomListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabFosterRoomListActivity instance) {
    // provider.get() runs once per injection, so the provider's scope decides whether each
    // activity gets a fresh presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
