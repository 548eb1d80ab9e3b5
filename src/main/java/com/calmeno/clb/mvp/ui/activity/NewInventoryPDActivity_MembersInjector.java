/*
 * Dagger members injector for the activity: each injection takes a fresh presenter from the
 * provider and stores it in the activity's mPresenter field through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewInventoryPDPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInventoryPDActivity_MembersInjector implements MembersInjector<NewInventoryPDActivity> {
  private final Provider<NewInventoryPDPresenter> mPresenterProvider;

  public NewInventoryPDActivity_MembersInjector(
      Provider<NewInventoryPDPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewInventoryPDActivity> create(
      Provider<NewInventoryPDPresenter> mPresenterProvider) {
    return new NewInventoryPDActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewInventoryPDActivity instance) {
    // Until this runs, mPresenter stays null, and getData sends no request.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
