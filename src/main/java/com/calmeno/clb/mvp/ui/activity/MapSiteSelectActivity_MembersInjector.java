/*
 * Supplies a MapSiteSelectActivity with its presenter for Dagger. It keeps a Provider, and
 * injectMembers passes one presenter from it to the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MapSiteSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapSiteSelectActivity_MembersInjector implements MembersInjector<MapSiteSelectActivity> {
  private final Provider<MapSiteSelectPresenter> mPresenterProvider;

  public MapSiteSelectActivity_MembersInjector(
      Provider<MapSiteSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MapSiteSelectActivity> create(
      Provider<MapSiteSelectPresenter> mPresenterProvider) {
    return new MapSiteSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MapSiteSelectActivity instance) {
    // The provider is asked on each call rather than once in the constructor, so its scoping
    // decides whether instances repeat.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
