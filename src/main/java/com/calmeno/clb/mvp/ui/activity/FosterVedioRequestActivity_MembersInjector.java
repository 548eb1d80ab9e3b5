/*
 * Dagger members injector for FosterVedioRequestActivity. injectMembers takes a presenter from the
 * provider and sets it through the base activity's injector as mPresenter. initData, getData and
 * the confirm dialog then call that presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterVedioRequestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterVedioRequestActivity_MembersInjector implements MembersInjector<FosterVedioRequestActivity> {
  private final Provider<FosterVedioRequestPresenter> mPresenterProvider;

  public FosterVedioRequestActivity_MembersInjector(
      Provider<FosterVedioRequestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterVedioRequestActivity> create(
      Provider<FosterVedioRequestPresenter> mPresenterProvider) {
    return new FosterVedioRequestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterVedioRequestActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
