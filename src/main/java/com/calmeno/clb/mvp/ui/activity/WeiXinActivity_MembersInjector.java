/*
 * Dagger members injector for WeiXinActivity: each injectMembers call takes a WeiXinPresenter from
 * the provider and sets it as the activity's mPresenter through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.WeiXinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeiXinActivity_MembersInjector implements MembersInjector<WeiXinActivity> {
  private final Provider<WeiXinPresenter> mPresenterProvider;

  public WeiXinActivity_MembersInjector(Provider<WeiXinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeiXinActivity> create(
      Provider<WeiXinPresenter> mPresenterProvider) {
    return new WeiXinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeiXinActivity instance) {
    // Provider.get runs on every injection, so each call gets whatever instance the provider
    // supplies at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
