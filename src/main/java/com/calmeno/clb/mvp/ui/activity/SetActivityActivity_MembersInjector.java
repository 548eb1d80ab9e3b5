/*
 * Injects a SetActivityPresenter from its provider into a SetActivityActivity through the base
 * activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SetActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivityActivity_MembersInjector implements MembersInjector<SetActivityActivity> {
  private final Provider<SetActivityPresenter> mPresenterProvider;

  public SetActivityActivity_MembersInjector(Provider<SetActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetActivityActivity> create(
      Provider<SetActivityPresenter> mPresenterProvider) {
    return new SetActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetActivityActivity instance) {
    // The provider is asked on every call, so its scope decides whether activities share a
    // presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
