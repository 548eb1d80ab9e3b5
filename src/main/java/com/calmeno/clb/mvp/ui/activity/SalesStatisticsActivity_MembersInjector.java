/*
 * Supplies a SalesStatisticsActivity with its presenter: injectMembers asks the provider for a
 * SalesStatisticsPresenter and stores it through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SalesStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesStatisticsActivity_MembersInjector
    implements MembersInjector<SalesStatisticsActivity> {
  private final Provider<SalesStatisticsPresenter> mPresenterProvider;

  public SalesStatisticsActivity_MembersInjector(
      Provider<SalesStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that returns an injector tied to the given provider.
   */
  public static MembersInjector<SalesStatisticsActivity> create(
      Provider<SalesStatisticsPresenter> mPresenterProvider) {
    return new SalesStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesStatisticsActivity instance) {
    // Calls get() on every injection, so each activity receives whatever instance the provider
    // yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
