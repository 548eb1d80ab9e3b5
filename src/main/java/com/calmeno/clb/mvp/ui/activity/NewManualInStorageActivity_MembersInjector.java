/*
 * Gives NewManualInStorageActivity its presenter. Each injectMembers call takes a
 * NewManualInStoragePresenter from the Provider passed at construction or to create, and stores it
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewManualInStoragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewManualInStorageActivity_MembersInjector implements MembersInjector<NewManualInStorageActivity> {
  private final Provider<NewManualInStoragePresenter> mPresenterProvider;

  public NewManualInStorageActivity_MembersInjector(
      Provider<NewManualInStoragePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewManualInStorageActivity> create(
      Provider<NewManualInStoragePresenter> mPresenterProvider) {
    return new NewManualInStorageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewManualInStorageActivity instance) {
    // The Provider is queried on every call; nothing is cached here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
