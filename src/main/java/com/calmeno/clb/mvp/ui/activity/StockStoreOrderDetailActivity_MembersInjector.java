/*
 * Gives StockStoreOrderDetailActivity its presenter. The constructor or create keeps a Provider,
 * and each injectMembers call takes one presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StockStoreOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class StockStoreOrderDetailActivity_MembersInjector implements MembersInjector<StockStoreOrderDetailActivity> {
  private final Provider<StockStoreOrderDetailPresenter> mPresenterProvider;

  public StockStoreOrderDetailActivity_MembersInjector(
      Provider<StockStoreOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockStoreOrderDetailActivity> create(
      Provider<StockStoreOrderDetailPresenter> mPresenterProvider) {
    return new StockStoreOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockStoreOrderDetailActivity instance) {
    // get() runs on every call, so whether two activities share a presenter depends on the
    // provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
