/*
 * Fills in a StoreSeckillActivity's presenter by taking one from the stored provider and passing
 * it to the base activity's injector. create and the constructor only store the provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreSeckillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSeckillActivity_MembersInjector implements MembersInjector<StoreSeckillActivity> {
  private final Provider<StoreSeckillPresenter> mPresenterProvider;

  public StoreSeckillActivity_MembersInjector(
      Provider<StoreSeckillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreSeckillActivity> create(
      Provider<StoreSeckillPresenter> mPresenterProvider) {
    return new StoreSeckillActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreSeckillActivity instance) {
    // The provider is asked on every injection, so its own scope decides whether activities share
    // a presenter or each get a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
