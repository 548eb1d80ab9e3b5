/*
 * Puts a presenter into a MarketStatisticsFragment for Dagger: create wraps a Provider, and
 * injectMembers takes a presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's presenter field.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MarketStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketStatisticsFragment_MembersInjector implements MembersInjector<MarketStatisticsFragment> {
  private final Provider<MarketStatisticsPresenter> mPresenterProvider;

  public MarketStatisticsFragment_MembersInjector(
      Provider<MarketStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketStatisticsFragment> create(
      Provider<MarketStatisticsPresenter> mPresenterProvider) {
    return new MarketStatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketStatisticsFragment instance) {
    // The provider is asked on each call, so its scope decides whether injections share one
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
