/*
 * Supplies ElemeBindShopActivity with its presenter. create wraps a Provider, and injectMembers
 * takes an instance from it and stores it through BaseActivity_MembersInjector in the mPresenter
 * field that bindShop later calls.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeBindShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeBindShopActivity_MembersInjector implements MembersInjector<ElemeBindShopActivity> {
  private final Provider<ElemeBindShopPresenter> mPresenterProvider;

  public ElemeBindShopActivity_MembersInjector(Provider<ElemeBindShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeBindShopActivity> create(
      Provider<ElemeBindShopPresenter> mPresenterProvider) {
    return new ElemeBindShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeBindShopActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
