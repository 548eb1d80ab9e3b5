/*
 * Sets the presenter on HistoryConsumptionActivity. injectMembers takes one
 * HistoryConsumptionPresenter from the provider and passes it to BaseActivity's injector, which
 * assigns it to mPresenter. create is a static factory that builds the same injector as the
 * constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.HistoryConsumptionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryConsumptionActivity_MembersInjector implements MembersInjector<HistoryConsumptionActivity> {
  private final Provider<HistoryConsumptionPresenter> mPresenterProvider;

  public HistoryConsumptionActivity_MembersInjector(
      Provider<HistoryConsumptionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryConsumptionActivity> create(
      Provider<HistoryConsumptionPresenter> mPresenterProvider) {
    return new HistoryConsumptionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryConsumptionActivity instance) {
    // The provider is asked again on every call. Whether that yields a new presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
