/*
 * Injects the presenter into a NewcomerAreaDetailActivity. The provider given at construction or
 * through create is kept, and each injectMembers call takes one StockStoreCommodityDetailPresenter
 * from it and passes it to the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StockStoreCommodityDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewcomerAreaDetailActivity_MembersInjector
    implements MembersInjector<NewcomerAreaDetailActivity> {
  private final Provider<StockStoreCommodityDetailPresenter> mPresenterProvider;

  public NewcomerAreaDetailActivity_MembersInjector(
      Provider<StockStoreCommodityDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewcomerAreaDetailActivity> create(
      Provider<StockStoreCommodityDetailPresenter> mPresenterProvider) {
    return new NewcomerAreaDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewcomerAreaDetailActivity instance) {
    // A new get() runs per call, so the provider's scope decides whether repeated injections share
    // one presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
