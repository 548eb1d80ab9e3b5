/*
 * Injects a StoreSpecialSaleDetailPresenter into the activity for Dagger. The constructor or
 * create keeps a presenter provider, and each injectMembers call takes one presenter from it and
 * hands it to BaseActivity_MembersInjector.injectMPresenter for the given instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreSpecialSaleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSpecialSaleDetailActivity_MembersInjector
    implements MembersInjector<StoreSpecialSaleDetailActivity> {
  private final Provider<StoreSpecialSaleDetailPresenter> mPresenterProvider;

  public StoreSpecialSaleDetailActivity_MembersInjector(
      Provider<StoreSpecialSaleDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreSpecialSaleDetailActivity> create(
      Provider<StoreSpecialSaleDetailPresenter> mPresenterProvider) {
    return new StoreSpecialSaleDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreSpecialSaleDetailActivity instance) {
    // The provider is asked on every injection and nothing is cached here, so the provider alone
    // decides whether activities share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
