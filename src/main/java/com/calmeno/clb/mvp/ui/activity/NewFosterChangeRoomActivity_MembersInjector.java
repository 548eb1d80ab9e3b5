/*
 * Injects the room-change screen's presenter. Each injectMembers call takes a value from the
 * provider and stores it through the base activity's injector, so whether instances are shared
 * depends on how that provider is scoped.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterChangeRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterChangeRoomActivity_MembersInjector implements MembersInjector<NewFosterChangeRoomActivity> {
  private final Provider<NewFosterChangeRoomPresenter> mPresenterProvider;

  public NewFosterChangeRoomActivity_MembersInjector(Provider<NewFosterChangeRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterChangeRoomActivity> create(
      Provider<NewFosterChangeRoomPresenter> mPresenterProvider) {
    return new NewFosterChangeRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterChangeRoomActivity instance) {
    // Asks the provider once per injected activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
