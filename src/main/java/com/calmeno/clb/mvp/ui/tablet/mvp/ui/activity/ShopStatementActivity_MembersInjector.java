/*
 * Hands a ShopStatementPresenter to a ShopStatementActivity for Dagger. The provider given to the
 * constructor or to create is kept, and each injectMembers call takes one presenter from it and
 * passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.ShopStatementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopStatementActivity_MembersInjector implements MembersInjector<ShopStatementActivity> {
  // Source of presenters; it is read on every injection, not once at construction.
  private final Provider<ShopStatementPresenter> mPresenterProvider;

  public ShopStatementActivity_MembersInjector(
      Provider<ShopStatementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopStatementActivity> create(
      Provider<ShopStatementPresenter> mPresenterProvider) {
    return new ShopStatementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopStatementActivity instance) {
    // Provider.get runs on each call, so whether the activity gets a shared or a new presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
