/*
 * A Dagger members injector that gives the activity its presenter. create wraps a presenter
 * provider, and injectMembers takes a presenter from it and passes it to the base activity's
 * injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.SalesStatementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesStatementActivity_MembersInjector implements MembersInjector<SalesStatementActivity> {
  private final Provider<SalesStatementPresenter> mPresenterProvider;

  public SalesStatementActivity_MembersInjector(Provider<SalesStatementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesStatementActivity> create(
      Provider<SalesStatementPresenter> mPresenterProvider) {
    return new SalesStatementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesStatementActivity instance) {
    // Draws one presenter from the provider on each call; whether it is a new instance depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
