/*
 * Dagger members injector for NewInStorageDetailsActivity. It holds a provider of the page's
 * presenter and, on injectMembers, hands the provided presenter to the base activity's mPresenter
 * field. create and the constructor both just wrap the provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewInStorageDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInStorageDetailsActivity_MembersInjector implements MembersInjector<NewInStorageDetailsActivity> {
  private final Provider<NewInStorageDetailsPresenter> mPresenterProvider;

  public NewInStorageDetailsActivity_MembersInjector(
      Provider<NewInStorageDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewInStorageDetailsActivity> create(
      Provider<NewInStorageDetailsPresenter> mPresenterProvider) {
    return new NewInStorageDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewInStorageDetailsActivity instance) {
    // A presenter is fetched from the provider on every injection; whether it is a new or a shared
    // instance depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
