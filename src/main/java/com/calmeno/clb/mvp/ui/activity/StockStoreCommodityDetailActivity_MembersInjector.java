/*
 * Dagger member injector for StockStoreCommodityDetailActivity, with the same shape as the other
 * activity's injector. The provider given to the constructor or to create is kept. Each
 * injectMembers call pulls one StockStoreCommodityDetailPresenter from it and sets it as the
 * activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StockStoreCommodityDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockStoreCommodityDetailActivity_MembersInjector implements MembersInjector<StockStoreCommodityDetailActivity> {
  private final Provider<StockStoreCommodityDetailPresenter> mPresenterProvider;

  public StockStoreCommodityDetailActivity_MembersInjector(Provider<StockStoreCommodityDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockStoreCommodityDetailActivity> create(
      Provider<StockStoreCommodityDetailPresenter> mPresenterProvider) {
    return new StockStoreCommodityDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockStoreCommodityDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
