/*
 * Injects a QueryPetFuBaoPresenter into a QueryPetFuBaoActivity through the base activity's
 * presenter injector, setting the mPresenter that initData uses for its first fetch.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.QueryPetFuBaoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class QueryPetFuBaoActivity_MembersInjector implements MembersInjector<QueryPetFuBaoActivity> {
  private final Provider<QueryPetFuBaoPresenter> mPresenterProvider;

  public QueryPetFuBaoActivity_MembersInjector(Provider<QueryPetFuBaoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueryPetFuBaoActivity> create(
      Provider<QueryPetFuBaoPresenter> mPresenterProvider) {
    return new QueryPetFuBaoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueryPetFuBaoActivity instance) {
    // Takes one presenter from the provider each time an activity instance is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
