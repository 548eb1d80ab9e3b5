/*
 * Supplies the activity's presenter: create wraps a Provider of TurnoverChangePresenter, and each
 * injectMembers call takes one presenter from it and passes it with the instance to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TurnoverChangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurnoverChangeActivity_MembersInjector implements MembersInjector<TurnoverChangeActivity> {
  private final Provider<TurnoverChangePresenter> mPresenterProvider;

  public TurnoverChangeActivity_MembersInjector(
      Provider<TurnoverChangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TurnoverChangeActivity> create(
      Provider<TurnoverChangePresenter> mPresenterProvider) {
    return new TurnoverChangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TurnoverChangeActivity instance) {
    // A presenter is requested from the provider on every call rather than cached here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
