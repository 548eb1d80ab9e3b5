/*
 * Assigns an OutStorageActivity's presenter from a Provider, calling get() once per injectMembers
 * call, so each injection takes whatever instance the provider supplies.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.OutStoragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutStorageActivity_MembersInjector implements MembersInjector<OutStorageActivity> {
  private final Provider<OutStoragePresenter> mPresenterProvider;

  public OutStorageActivity_MembersInjector(Provider<OutStoragePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OutStorageActivity> create(Provider<OutStoragePresenter> mPresenterProvider) {
    return new OutStorageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OutStorageActivity instance) {
    // Delegates to the base activity injector, which sets mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
