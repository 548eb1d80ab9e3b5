/*
 * Dagger members injector for NewTabInStorageActivity. Each injectMembers call takes a
 * NewTabInStoragePresenter from the held provider and assigns it as the activity's mPresenter
 * through BaseActivity_MembersInjector; create is a static factory for the injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabInStoragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabInStorageActivity_MembersInjector implements MembersInjector<NewTabInStorageActivity> {
  private final Provider<NewTabInStoragePresenter> mPresenterProvider;

  public NewTabInStorageActivity_MembersInjector(
      Provider<NewTabInStoragePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabInStorageActivity> create(
      Provider<NewTabInStoragePresenter> mPresenterProvider) {
    return new NewTabInStorageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabInStorageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
