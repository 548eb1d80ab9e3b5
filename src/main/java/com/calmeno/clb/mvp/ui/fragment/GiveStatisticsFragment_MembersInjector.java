/*
 * Dagger member injector for the statistics fragment. It holds a provider of the presenter, and on
 * each injectMembers call it takes one presenter from the provider and stores it in the fragment's
 * mPresenter through the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.GiveStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiveStatisticsFragment_MembersInjector implements MembersInjector<GiveStatisticsFragment> {
  private final Provider<GiveStatisticsPresenter> mPresenterProvider;

  public GiveStatisticsFragment_MembersInjector(
      Provider<GiveStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GiveStatisticsFragment> create(
      Provider<GiveStatisticsPresenter> mPresenterProvider) {
    return new GiveStatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GiveStatisticsFragment instance) {
    // Whether repeated calls share one presenter depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
