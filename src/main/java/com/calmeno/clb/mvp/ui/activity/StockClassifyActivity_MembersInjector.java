/*
 * Dagger member injector for StockClassifyActivity. It keeps a provider of StockClassifyPresenter
 * and, on each injectMembers call, takes one presenter from it and hands it to
 * BaseActivity_MembersInjector, which sets the activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StockClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockClassifyActivity_MembersInjector implements MembersInjector<StockClassifyActivity> {
  private final Provider<StockClassifyPresenter> mPresenterProvider;

  public StockClassifyActivity_MembersInjector(Provider<StockClassifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockClassifyActivity> create(
      Provider<StockClassifyPresenter> mPresenterProvider) {
    return new StockClassifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockClassifyActivity instance) {
    // get() runs once per injection; whether it yields a new presenter each time depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
