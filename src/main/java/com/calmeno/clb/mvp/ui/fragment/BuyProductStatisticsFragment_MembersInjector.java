/*
 * Supplies BuyProductStatisticsFragment with its presenter: injectMembers takes one presenter from
 * the provider at each injection and hands it to BaseFragment_MembersInjector.injectMPresenter for
 * that instance.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.BuyProductStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyProductStatisticsFragment_MembersInjector implements MembersInjector<BuyProductStatisticsFragment> {
  private final Provider<BuyProductStatisticsPresenter> mPresenterProvider;

  public BuyProductStatisticsFragment_MembersInjector(
      Provider<BuyProductStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyProductStatisticsFragment> create(
      Provider<BuyProductStatisticsPresenter> mPresenterProvider) {
    return new BuyProductStatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyProductStatisticsFragment instance) {
    // mPresenter must be set before initView copies it into productStatisticsPresenter, or getData
    // would call a null presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
