/*
 * Injects the activity's presenter: each injectMembers call takes a presenter from the provider
 * and hands it to BaseActivity_MembersInjector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PutInStoragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PutInStorageActivity_MembersInjector implements MembersInjector<PutInStorageActivity> {
  private final Provider<PutInStoragePresenter> mPresenterProvider;

  public PutInStorageActivity_MembersInjector(Provider<PutInStoragePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PutInStorageActivity> create(
      Provider<PutInStoragePresenter> mPresenterProvider) {
    return new PutInStorageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PutInStorageActivity instance) {
    // Every injection calls provider.get(); whether that yields a shared or a new presenter is up
    // to the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
