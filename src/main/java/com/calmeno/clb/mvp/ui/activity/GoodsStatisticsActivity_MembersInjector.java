/*
 * Injects a GoodsStatisticsPresenter into GoodsStatisticsActivity. Each injectMembers call takes
 * one instance from the provider and stores it through the base activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.GoodsStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GoodsStatisticsActivity_MembersInjector
    implements MembersInjector<GoodsStatisticsActivity> {
  private final Provider<GoodsStatisticsPresenter> mPresenterProvider;

  public GoodsStatisticsActivity_MembersInjector(
      Provider<GoodsStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsStatisticsActivity> create(
      Provider<GoodsStatisticsPresenter> mPresenterProvider) {
    return new GoodsStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsStatisticsActivity instance) {
    // The provider is asked on every call, so whether one presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
