/*
 * Puts the presenter into NewPrintAppointmentActivity. create wraps a presenter provider, and
 * injectMembers takes one presenter from that provider and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintAppointmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintAppointmentActivity_MembersInjector
    implements MembersInjector<NewPrintAppointmentActivity> {
  private final Provider<NewPrintAppointmentPresenter> mPresenterProvider;

  public NewPrintAppointmentActivity_MembersInjector(
      Provider<NewPrintAppointmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintAppointmentActivity> create(
      Provider<NewPrintAppointmentPresenter> mPresenterProvider) {
    return new NewPrintAppointmentActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Calls the provider on each injection, so the provider's scope decides whether the activity
   * gets a new presenter or a shared one.
   */
  @Override
  public void injectMembers(NewPrintAppointmentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
