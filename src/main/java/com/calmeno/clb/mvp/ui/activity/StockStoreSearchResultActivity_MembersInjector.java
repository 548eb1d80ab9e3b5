/*
 * Gives StockStoreSearchResultActivity its presenter. A Provider is stored at construction, and
 * each injectMembers call pulls one presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StockStoreSearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class StockStoreSearchResultActivity_MembersInjector implements MembersInjector<StockStoreSearchResultActivity> {
  private final Provider<StockStoreSearchResultPresenter> mPresenterProvider;

  public StockStoreSearchResultActivity_MembersInjector(
      Provider<StockStoreSearchResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockStoreSearchResultActivity> create(
      Provider<StockStoreSearchResultPresenter> mPresenterProvider) {
    return new StockStoreSearchResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockStoreSearchResultActivity instance) {
    // A fresh get() is made per call; sharing a presenter between activities depends only on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
