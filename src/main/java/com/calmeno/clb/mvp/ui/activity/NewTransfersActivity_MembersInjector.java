/*
 * Gives a NewTransfersActivity its presenter. create wraps a Provider, and injectMembers takes one
 * presenter from it per call and stores it through the base activity's injector. Whether instances
 * share a presenter depends on how the Provider is scoped.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTransfersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTransfersActivity_MembersInjector implements MembersInjector<NewTransfersActivity> {
  private final Provider<NewTransfersPresenter> mPresenterProvider;

  public NewTransfersActivity_MembersInjector(Provider<NewTransfersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTransfersActivity> create(
      Provider<NewTransfersPresenter> mPresenterProvider) {
    return new NewTransfersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTransfersActivity instance) {
    // The presenter field belongs to BaseActivity, so it is filled through that class's injector
    // method.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
