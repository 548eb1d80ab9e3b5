/*
 * Injects the presenter into ElemeCreateShopActivity. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeCreateShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeCreateShopActivity_MembersInjector implements MembersInjector<ElemeCreateShopActivity> {
  private final Provider<ElemeCreateShopPresenter> mPresenterProvider;

  public ElemeCreateShopActivity_MembersInjector(
      Provider<ElemeCreateShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeCreateShopActivity> create(
      Provider<ElemeCreateShopPresenter> mPresenterProvider) {
    return new ElemeCreateShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeCreateShopActivity instance) {
    // Calls get() on each injection, so the activity gets whatever the provider yields at that
    // time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
