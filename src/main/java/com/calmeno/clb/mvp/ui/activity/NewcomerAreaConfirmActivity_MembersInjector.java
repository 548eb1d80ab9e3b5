/*
 * Fills the presenter field of a NewcomerAreaConfirmActivity for Dagger. The provider is kept from
 * construction or from create, and each injectMembers call takes one presenter from it and hands
 * the assignment to the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewcomerAreaConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewcomerAreaConfirmActivity_MembersInjector
    implements MembersInjector<NewcomerAreaConfirmActivity> {
  private final Provider<NewcomerAreaConfirmPresenter> mPresenterProvider;

  public NewcomerAreaConfirmActivity_MembersInjector(
      Provider<NewcomerAreaConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewcomerAreaConfirmActivity> create(
      Provider<NewcomerAreaConfirmPresenter> mPresenterProvider) {
    return new NewcomerAreaConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewcomerAreaConfirmActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether repeated injections
    // share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
