/*
 * Injects a QueryLogisticsPresenter into a QueryLogisticsActivity through the base activity's
 * presenter injector, so the activity's mPresenter is set before its presenter calls run.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.QueryLogisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class QueryLogisticsActivity_MembersInjector implements MembersInjector<QueryLogisticsActivity> {
  private final Provider<QueryLogisticsPresenter> mPresenterProvider;

  public QueryLogisticsActivity_MembersInjector(Provider<QueryLogisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueryLogisticsActivity> create(
      Provider<QueryLogisticsPresenter> mPresenterProvider) {
    return new QueryLogisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueryLogisticsActivity instance) {
    // Each injection asks the provider for a presenter; whether it is new or shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
