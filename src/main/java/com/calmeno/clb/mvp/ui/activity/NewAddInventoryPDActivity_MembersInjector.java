/*
 * Dagger members injector for the count screen: it holds a presenter provider and, when injecting,
 * takes one presenter from it and hands it to the base activity injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddInventoryPDPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddInventoryPDActivity_MembersInjector implements MembersInjector<NewAddInventoryPDActivity> {
  private final Provider<NewAddInventoryPDPresenter> mPresenterProvider;

  public NewAddInventoryPDActivity_MembersInjector(
      Provider<NewAddInventoryPDPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddInventoryPDActivity> create(
      Provider<NewAddInventoryPDPresenter> mPresenterProvider) {
    return new NewAddInventoryPDActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddInventoryPDActivity instance) {
    // A presenter is obtained from the provider on each call and set as mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
