/*
 * Injects members into NewStoreNewProductZoneActivity. It keeps a presenter provider and, for each
 * instance, takes a presenter from the provider and sets it as the base activity's presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreNewProductZonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreNewProductZoneActivity_MembersInjector
    implements MembersInjector<NewStoreNewProductZoneActivity> {
  private final Provider<NewStoreNewProductZonePresenter> mPresenterProvider;

  public NewStoreNewProductZoneActivity_MembersInjector(
      Provider<NewStoreNewProductZonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStoreNewProductZoneActivity> create(
      Provider<NewStoreNewProductZonePresenter> mPresenterProvider) {
    return new NewStoreNewProductZoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStoreNewProductZoneActivity instance) {
    // Calls get() on the provider once per injection and passes the result to
    // BaseActivity_MembersInjector.injectMPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
