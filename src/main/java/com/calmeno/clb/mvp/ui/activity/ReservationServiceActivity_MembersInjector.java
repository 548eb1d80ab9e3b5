/*
 * Dagger members injector for ReservationServiceActivity, built like the reports one. On every
 * injectMembers call the stored provider of ReservationServicePresenter is asked for a presenter,
 * and BaseActivity's injector assigns it to mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ReservationServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationServiceActivity_MembersInjector implements MembersInjector<ReservationServiceActivity> {
  private final Provider<ReservationServicePresenter> mPresenterProvider;

  public ReservationServiceActivity_MembersInjector(Provider<ReservationServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReservationServiceActivity> create(Provider<ReservationServicePresenter> mPresenterProvider) {
    return new ReservationServiceActivity_MembersInjector(mPresenterProvider);
}

  @Override
  public void injectMembers(ReservationServiceActivity instance) {
    // get() is called once per injection; whether this yields a new instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
  
}
