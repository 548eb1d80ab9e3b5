/*
 * Hands a StockRemovalAnalyzePresenter to a StockRemovalAnalyzeActivity for Dagger. The provider
 * given to the constructor or to create is kept, and each injectMembers call takes one presenter
 * from it and stores it on the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.StockRemovalAnalyzePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StockRemovalAnalyzeActivity_MembersInjector implements MembersInjector<StockRemovalAnalyzeActivity> {
  // Source of presenters; it is read on every injection, not once when the injector is built.
  private final Provider<StockRemovalAnalyzePresenter> mPresenterProvider;

  public StockRemovalAnalyzeActivity_MembersInjector(
      Provider<StockRemovalAnalyzePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockRemovalAnalyzeActivity> create(
      Provider<StockRemovalAnalyzePresenter> mPresenterProvider) {
    return new StockRemovalAnalyzeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockRemovalAnalyzeActivity instance) {
    // Provider.get runs on each call, so whether the activity gets a shared or a new presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
