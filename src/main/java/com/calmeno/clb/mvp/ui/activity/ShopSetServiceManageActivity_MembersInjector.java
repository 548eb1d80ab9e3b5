/*
 * Injects the presenter into ShopSetServiceManageActivity. Each injectMembers call takes the
 * provider's current presenter and passes it to the base activity's injector, which sets
 * mPresenter; create wraps a provider in a new injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ShopServiceManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopSetServiceManageActivity_MembersInjector
    implements MembersInjector<ShopSetServiceManageActivity> {
  private final Provider<ShopServiceManagePresenter> mPresenterProvider;

  public ShopSetServiceManageActivity_MembersInjector(
      Provider<ShopServiceManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopSetServiceManageActivity> create(
      Provider<ShopServiceManagePresenter> mPresenterProvider) {
    return new ShopSetServiceManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopSetServiceManageActivity instance) {
    // Until this runs, mPresenter is null, which getServiceTypelist checks before requesting tags.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
