/*
 * Hands ShopProManageMultiSelectActivity its presenter: each injectMembers call draws one
 * ShopProManageMultiSelectPresenter from the Provider given to create or to the constructor, and
 * passes it with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ShopProManageMultiSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopProManageMultiSelectActivity_MembersInjector implements MembersInjector<ShopProManageMultiSelectActivity> {
  private final Provider<ShopProManageMultiSelectPresenter> mPresenterProvider;

  public ShopProManageMultiSelectActivity_MembersInjector(
      Provider<ShopProManageMultiSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopProManageMultiSelectActivity> create(
      Provider<ShopProManageMultiSelectPresenter> mPresenterProvider) {
    return new ShopProManageMultiSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopProManageMultiSelectActivity instance) {
    // Because get runs on every call, injecting the same activity twice draws twice; the
    // provider's scope decides whether that yields the same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
