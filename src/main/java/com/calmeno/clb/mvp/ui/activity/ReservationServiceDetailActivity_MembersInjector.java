/*
 * Gives an existing ReservationServiceDetailActivity its presenter. The constructor or create
 * stores a presenter provider, and each injectMembers call takes a presenter from it.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ReservationServiceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationServiceDetailActivity_MembersInjector implements MembersInjector<ReservationServiceDetailActivity> {
  private final Provider<ReservationServiceDetailPresenter> mPresenterProvider;

  public ReservationServiceDetailActivity_MembersInjector(Provider<ReservationServiceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReservationServiceDetailActivity> create(Provider<ReservationServiceDetailPresenter> mPresenterProvider) {
    return new ReservationServiceDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReservationServiceDetailActivity instance) {
    // The presenter is handed to the base activity's presenter-injection routine rather than set
    // on this class directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
