/*
 * Gives NewStoreSeckillProDetailActivity its presenter for Dagger: injectMembers fetches a
 * presenter from the stored provider and hands it to the base activity's injector to store as
 * mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStoreSeckillProDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreSeckillProDetailActivity_MembersInjector implements MembersInjector<NewStoreSeckillProDetailActivity> {
  private final Provider<NewStoreSeckillProDetailPresenter> mPresenterProvider;

  public NewStoreSeckillProDetailActivity_MembersInjector(Provider<NewStoreSeckillProDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStoreSeckillProDetailActivity> create(Provider<NewStoreSeckillProDetailPresenter> mPresenterProvider) {
    return new NewStoreSeckillProDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStoreSeckillProDetailActivity instance) {
    // The provider is queried on each call, so reinjecting the same activity replaces its
    // presenter with whatever the provider returns then.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
