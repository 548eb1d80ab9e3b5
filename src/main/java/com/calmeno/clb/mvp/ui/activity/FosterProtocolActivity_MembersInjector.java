/*
 * Supplies FosterProtocolActivity with its presenter. It keeps the given Provider, and on each
 * injectMembers call it takes a presenter from the Provider and passes it to the base activity's
 * presenter setter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterProtocolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterProtocolActivity_MembersInjector implements MembersInjector<FosterProtocolActivity> {
  private final Provider<FosterProtocolPresenter> mPresenterProvider;

  public FosterProtocolActivity_MembersInjector(Provider<FosterProtocolPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterProtocolActivity> create(
      Provider<FosterProtocolPresenter> mPresenterProvider) {
    return new FosterProtocolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterProtocolActivity instance) {
    // This is how mPresenter is filled when the Dagger component's inject method runs for the
    // protocol screen.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
