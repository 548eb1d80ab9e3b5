/*
 * Gives a MobileStockstatisticsFragment its presenter. Each injectMembers call asks the provider
 * for a presenter and passes it to the base fragment's injector, which sets the fragment's
 * presenter field. create is a static shortcut for the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MobileStockstatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileStockstatisticsFragment_MembersInjector implements MembersInjector<MobileStockstatisticsFragment> {
  private final Provider<MobileStockstatisticsPresenter> mPresenterProvider;

  public MobileStockstatisticsFragment_MembersInjector(
      Provider<MobileStockstatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobileStockstatisticsFragment> create(
      Provider<MobileStockstatisticsPresenter> mPresenterProvider) {
    return new MobileStockstatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobileStockstatisticsFragment instance) {
    // get() runs on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
