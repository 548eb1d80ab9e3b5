/*
 * Injects NewAddGiftActivity's presenter. The injector keeps a Provider, and each injectMembers
 * call takes one NewAddGiftPresenter from it and passes it to the base activity's injection
 * routine.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddGiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddGiftActivity_MembersInjector implements MembersInjector<NewAddGiftActivity> {
  private final Provider<NewAddGiftPresenter> mPresenterProvider;

  public NewAddGiftActivity_MembersInjector(
      Provider<NewAddGiftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddGiftActivity> create(
      Provider<NewAddGiftPresenter> mPresenterProvider) {
    return new NewAddGiftActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddGiftActivity instance) {
    // The provider is queried on each injection, so its binding decides whether instances receive
    // the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
