/*
 * Supplies NewInventoryActivity with its presenter: it keeps the Provider it was built with, and
 * each injectMembers call takes one presenter from it and passes it to the BaseActivity injector
 * for that instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewInventoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInventoryActivity_MembersInjector implements MembersInjector<NewInventoryActivity> {
  private final Provider<NewInventoryPresenter> mPresenterProvider;

  public NewInventoryActivity_MembersInjector(Provider<NewInventoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewInventoryActivity> create(
      Provider<NewInventoryPresenter> mPresenterProvider) {
    return new NewInventoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewInventoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
