/*
 * Supplies NewInventoryLowRemindActivity with its presenter: on each injectMembers call, the
 * Provider given to the constructor or to create is asked for one presenter, which is then handed
 * to the BaseActivity injector for the given instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewInventoryLowRemindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInventoryLowRemindActivity_MembersInjector implements MembersInjector<NewInventoryLowRemindActivity> {
  private final Provider<NewInventoryLowRemindPresenter> mPresenterProvider;

  public NewInventoryLowRemindActivity_MembersInjector(
      Provider<NewInventoryLowRemindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewInventoryLowRemindActivity> create(
      Provider<NewInventoryLowRemindPresenter> mPresenterProvider) {
    return new NewInventoryLowRemindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewInventoryLowRemindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
