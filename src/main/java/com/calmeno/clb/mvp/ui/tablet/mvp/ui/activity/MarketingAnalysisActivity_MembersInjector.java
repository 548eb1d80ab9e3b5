/*
 * Performs Dagger member injection for MarketingAnalysisActivity: its only job is to fill the
 * presenter field that the activity inherits. It takes a value from the provider and hands the
 * assignment to BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MarketingAnalysisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 营销分析
 */
public final class MarketingAnalysisActivity_MembersInjector implements MembersInjector<MarketingAnalysisActivity> {
  /**
   * Queried once per injectMembers call; whether successive calls share a presenter depends on how
   * the provider is scoped.
   */
  private final Provider<MarketingAnalysisPresenter> mPresenterProvider;

  public MarketingAnalysisActivity_MembersInjector(Provider<MarketingAnalysisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketingAnalysisActivity> create(Provider<MarketingAnalysisPresenter> mPresenterProvider) {
    return new MarketingAnalysisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketingAnalysisActivity instance) {
    // Pulls a presenter from the provider at injection time, so the activity must be injected
    // before any code uses mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
