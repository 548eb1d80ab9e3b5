/*
 * Injects the room picker's presenter. Each injectMembers call pulls a value from the provider and
 * stores it through the base activity's injector, so whether activities share one presenter
 * depends on the provider's scope.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterChangeSelectRoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterChangeSelectRoomActivity_MembersInjector implements MembersInjector<NewFosterChangeSelectRoomActivity> {
  private final Provider<NewFosterChangeSelectRoomPresenter> mPresenterProvider;

  public NewFosterChangeSelectRoomActivity_MembersInjector(
      Provider<NewFosterChangeSelectRoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterChangeSelectRoomActivity> create(
      Provider<NewFosterChangeSelectRoomPresenter> mPresenterProvider) {
    return new NewFosterChangeSelectRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterChangeSelectRoomActivity instance) {
    // Asks the provider once per injected activity and hands the result to the base class's
    // presenter slot.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
