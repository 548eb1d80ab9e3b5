/*
 * Sets AddNewActivityBuyActivity's presenter from a Provider it keeps. The static create and the
 * public constructor produce the same injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddNewActivityBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewActivityBuyActivity_MembersInjector implements MembersInjector<AddNewActivityBuyActivity> {
  private final Provider<AddNewActivityBuyPresenter> mPresenterProvider;

  public AddNewActivityBuyActivity_MembersInjector(
      Provider<AddNewActivityBuyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddNewActivityBuyActivity> create(
      Provider<AddNewActivityBuyPresenter> mPresenterProvider) {
    return new AddNewActivityBuyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddNewActivityBuyActivity instance) {
    // Each call requests a presenter from the Provider and hands it to
    // BaseActivity_MembersInjector, which assigns it to the activity's mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
