/*
 * Supplies the presenter to NewInventoryPDDetailsActivity. The Provider given at construction or
 * to create is asked for a NewInventoryPDDetailsPresenter each time injectMembers runs, and
 * BaseActivity_MembersInjector.injectMPresenter stores the result in the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewInventoryPDDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInventoryPDDetailsActivity_MembersInjector implements MembersInjector<NewInventoryPDDetailsActivity> {
  private final Provider<NewInventoryPDDetailsPresenter> mPresenterProvider;

  public NewInventoryPDDetailsActivity_MembersInjector(
      Provider<NewInventoryPDDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewInventoryPDDetailsActivity> create(
      Provider<NewInventoryPDDetailsPresenter> mPresenterProvider) {
    return new NewInventoryPDDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewInventoryPDDetailsActivity instance) {
    // Makes a fresh get() call for each injected instance; whether that returns a new presenter
    // depends on the Provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
