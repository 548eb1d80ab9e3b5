/*
 * Supplies MarketStatisticAnalysisActivity with its presenter. It keeps a provider for the
 * presenter, and injectMembers takes one instance from that provider and stores it in the activity
 * through the BaseActivity injector.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MarketStatisticAnalysisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketStatisticAnalysisActivity_MembersInjector implements MembersInjector<MarketStatisticAnalysisActivity> {
  private final Provider<MarketStatisticAnalysisPresenter> mPresenterProvider;

  public MarketStatisticAnalysisActivity_MembersInjector(
      Provider<MarketStatisticAnalysisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketStatisticAnalysisActivity> create(
      Provider<MarketStatisticAnalysisPresenter> mPresenterProvider) {
    return new MarketStatisticAnalysisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketStatisticAnalysisActivity instance) {
    // A new provider.get() call is made on every injectMembers call. Whether that returns a new or
    // a shared presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
