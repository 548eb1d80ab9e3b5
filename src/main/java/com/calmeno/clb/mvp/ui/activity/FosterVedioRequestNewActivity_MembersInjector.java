/*
 * Supplies the foster request activity's presenter through Dagger. create wraps a presenter
 * provider. Each injectMembers call takes one presenter from that provider and hands it to the
 * base activity's injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterVedioRequestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterVedioRequestNewActivity_MembersInjector implements MembersInjector<FosterVedioRequestNewActivity> {
  private final Provider<FosterVedioRequestPresenter> mPresenterProvider;

  public FosterVedioRequestNewActivity_MembersInjector(
      Provider<FosterVedioRequestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterVedioRequestNewActivity> create(
      Provider<FosterVedioRequestPresenter> mPresenterProvider) {
    return new FosterVedioRequestNewActivity_MembersInjector(mPresenterProvider);
}

  @Override
  public void injectMembers(FosterVedioRequestNewActivity instance) {
    // Runs once per injected activity instance, so each injection asks the provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
