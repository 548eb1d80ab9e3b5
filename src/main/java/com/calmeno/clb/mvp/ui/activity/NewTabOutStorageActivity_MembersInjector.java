/*
 * Supplies NewTabOutStorageActivity with its presenter: injectMembers takes one
 * NewTabOutStoragePresenter from the stored Provider and writes it into the activity's presenter
 * field through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabOutStoragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabOutStorageActivity_MembersInjector implements MembersInjector<NewTabOutStorageActivity> {
  private final Provider<NewTabOutStoragePresenter> mPresenterProvider;

  public NewTabOutStorageActivity_MembersInjector(
      Provider<NewTabOutStoragePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabOutStorageActivity> create(
      Provider<NewTabOutStoragePresenter> mPresenterProvider) {
    return new NewTabOutStorageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabOutStorageActivity instance) {
    // One provider call per injection; the provider's scope decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
