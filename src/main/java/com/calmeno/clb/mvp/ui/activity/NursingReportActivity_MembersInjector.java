/*
 * Supplies NursingReportActivity with its presenter: injectMembers takes a value from the provider
 * and stores it through the base activity's mPresenter injector. The component must call it on the
 * activity before the activity uses mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NursingReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NursingReportActivity_MembersInjector implements MembersInjector<NursingReportActivity> {
  private final Provider<NursingReportPresenter> mPresenterProvider;

  public NursingReportActivity_MembersInjector(
      Provider<NursingReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NursingReportActivity> create(
      Provider<NursingReportPresenter> mPresenterProvider) {
    return new NursingReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NursingReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
