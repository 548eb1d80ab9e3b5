/*
 * Dagger members injector for GiveChartActivity. It holds a provider of GiveChartPresenter, and
 * injectMembers passes a presenter from it to BaseActivity_MembersInjector.injectMPresenter for
 * the given instance.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.GiveChartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiveChartActivity_MembersInjector implements MembersInjector<GiveChartActivity> {
  private final Provider<GiveChartPresenter> mPresenterProvider;

  public GiveChartActivity_MembersInjector(Provider<GiveChartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<GiveChartActivity> create(
      Provider<GiveChartPresenter> mPresenterProvider) {
    return new GiveChartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GiveChartActivity instance) {
    // Calls provider.get() once per injection, so whether the presenter is shared depends on the
    // provider passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
