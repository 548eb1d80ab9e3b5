/*
 * Hands a ShopStatisticsPresenter to a ShopStatisticsActivity for Dagger. The provider given to
 * the constructor or to create is kept, and each injectMembers call takes one presenter from it
 * and stores it on the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.ShopStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopStatisticsActivity_MembersInjector implements MembersInjector<ShopStatisticsActivity> {
  // Source of presenters; it is read on every injection, not once at construction.
  private final Provider<ShopStatisticsPresenter> mPresenterProvider;

  public ShopStatisticsActivity_MembersInjector(
      Provider<ShopStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopStatisticsActivity> create(
      Provider<ShopStatisticsPresenter> mPresenterProvider) {
    return new ShopStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopStatisticsActivity instance) {
    // Provider.get runs on each call, so the provider's scope decides whether the presenter is
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
