/*
 * Gives MeituanfenleiActivity its presenter through Dagger. create wraps a presenter Provider, and
 * injectMembers takes one presenter from it and passes it to the base activity's shared injector
 * method, which sets the presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanfenleiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanfenleiActivity_MembersInjector implements MembersInjector<MeituanfenleiActivity> {
  private final Provider<MeituanfenleiPresenter> mPresenterProvider;

  public MeituanfenleiActivity_MembersInjector(
      Provider<MeituanfenleiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that only forwards to the constructor and exposes the result as the MembersInjector
   * interface.
   */
  public static MembersInjector<MeituanfenleiActivity> create(
      Provider<MeituanfenleiPresenter> mPresenterProvider) {
    return new MeituanfenleiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanfenleiActivity instance) {
    // A presenter is requested on every call, so instance sharing follows the Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
