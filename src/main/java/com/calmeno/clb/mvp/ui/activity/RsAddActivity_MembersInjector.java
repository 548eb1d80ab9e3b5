/*
 * Supplies RsAddActivity with its presenter. create wraps a Provider of RsAddPresenter, and
 * injectMembers, run on an activity instance, takes one presenter from that provider and passes it
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.RsAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RsAddActivity_MembersInjector implements MembersInjector<RsAddActivity> {
  private final Provider<RsAddPresenter> mPresenterProvider;

  public RsAddActivity_MembersInjector(Provider<RsAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RsAddActivity> create(
      Provider<RsAddPresenter> mPresenterProvider) {
    return new RsAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RsAddActivity instance) {
    // The provider is asked on every call, so each injected activity gets whatever instance the
    // provider's scope yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
