/*
 * Hands ShopActivity its presenter: create wraps a Provider of ShopPresenter, and each
 * injectMembers call takes one value from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  private final Provider<ShopPresenter> mPresenterProvider;

  public ShopActivity_MembersInjector(Provider<ShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopActivity> create(Provider<ShopPresenter> mPresenterProvider) {
    return new ShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopActivity instance) {
    // get runs on each injection, so how the provider is scoped decides whether activities share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
