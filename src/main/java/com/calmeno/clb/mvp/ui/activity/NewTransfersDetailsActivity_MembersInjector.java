/*
 * Gives a NewTransfersDetailsActivity its presenter for Dagger. The component holds this injector,
 * and injectMembers takes a presenter from the provider and passes it to the base activity's field
 * setter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTransfersDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTransfersDetailsActivity_MembersInjector implements MembersInjector<NewTransfersDetailsActivity> {
  private final Provider<NewTransfersDetailsPresenter> mPresenterProvider;

  public NewTransfersDetailsActivity_MembersInjector(
      Provider<NewTransfersDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTransfersDetailsActivity> create(
      Provider<NewTransfersDetailsPresenter> mPresenterProvider) {
    return new NewTransfersDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTransfersDetailsActivity instance) {
    // get() is called on every injection, so each activity gets whatever the provider returns at
    // that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
