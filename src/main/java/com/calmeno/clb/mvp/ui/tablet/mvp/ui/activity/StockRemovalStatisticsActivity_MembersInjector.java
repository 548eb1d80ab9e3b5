/*
 * Gives StockRemovalStatisticsActivity its presenter. The injector keeps a presenter provider, and
 * each time it injects an activity it passes a fresh get() result to the base activity's injection
 * helper.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.StockRemovalStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockRemovalStatisticsActivity_MembersInjector implements MembersInjector<StockRemovalStatisticsActivity> {
  private final Provider<StockRemovalStatisticsPresenter> mPresenterProvider;

  public StockRemovalStatisticsActivity_MembersInjector(
      Provider<StockRemovalStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockRemovalStatisticsActivity> create(
      Provider<StockRemovalStatisticsPresenter> mPresenterProvider) {
    return new StockRemovalStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockRemovalStatisticsActivity instance) {
    // Calls get() on every injection, so whether activities share one presenter depends on how the
    // provider is bound. This must run before the activity first reads its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
