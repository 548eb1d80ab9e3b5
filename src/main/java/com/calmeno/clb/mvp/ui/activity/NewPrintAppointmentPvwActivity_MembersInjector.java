/*
 * Puts the presenter into NewPrintAppointmentPvwActivity. create wraps a presenter provider, and
 * injectMembers takes one presenter from that provider on each call and hands it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintAppointmentPvwPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintAppointmentPvwActivity_MembersInjector
    implements MembersInjector<NewPrintAppointmentPvwActivity> {
  private final Provider<NewPrintAppointmentPvwPresenter> mPresenterProvider;

  public NewPrintAppointmentPvwActivity_MembersInjector(
      Provider<NewPrintAppointmentPvwPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintAppointmentPvwActivity> create(
      Provider<NewPrintAppointmentPvwPresenter> mPresenterProvider) {
    return new NewPrintAppointmentPvwActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Makes one provider call per injection, so the provider's scope decides whether the presenter
   * is shared.
   */
  @Override
  public void injectMembers(NewPrintAppointmentPvwActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
