/*
 * Supplies the presenter of a NewcomerChangeProductDetailActivity. create or the constructor
 * stores a Provider of StockStoreCommodityDetailPresenter, and injectMembers takes one instance
 * from it and sets it through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StockStoreCommodityDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewcomerChangeProductDetailActivity_MembersInjector
    implements MembersInjector<NewcomerChangeProductDetailActivity> {
  private final Provider<StockStoreCommodityDetailPresenter> mPresenterProvider;

  public NewcomerChangeProductDetailActivity_MembersInjector(
      Provider<StockStoreCommodityDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewcomerChangeProductDetailActivity> create(
      Provider<StockStoreCommodityDetailPresenter> mPresenterProvider) {
    return new NewcomerChangeProductDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewcomerChangeProductDetailActivity instance) {
    // get() runs once per injection, so the provider's scope decides whether injections share one
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
