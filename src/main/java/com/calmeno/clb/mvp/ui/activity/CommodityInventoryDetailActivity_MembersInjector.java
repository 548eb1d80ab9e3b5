/*
 * Dagger injector that supplies the activity's presenter. Each injectMembers call takes a
 * presenter from the provider and passes it to BaseActivity_MembersInjector, which stores it in
 * the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommodityInventoryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityInventoryDetailActivity_MembersInjector implements MembersInjector<CommodityInventoryDetailActivity> {
  private final Provider<CommodityInventoryDetailPresenter> mPresenterProvider;

  public CommodityInventoryDetailActivity_MembersInjector(
      Provider<CommodityInventoryDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommodityInventoryDetailActivity> create(
      Provider<CommodityInventoryDetailPresenter> mPresenterProvider) {
    return new CommodityInventoryDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommodityInventoryDetailActivity instance) {
    // This must run before the activity calls mPresenter; getData checks the presenter for null
    // and skips the request when it is missing.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
