/*
 * Injects the presenter into the order-detail activity. Each injectMembers call takes one
 * presenter from the stored provider and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeOrderDetailActivity_MembersInjector implements MembersInjector<ElemeOrderDetailActivity> {
  private final Provider<ElemeOrderDetailPresenter> mPresenterProvider;

  public ElemeOrderDetailActivity_MembersInjector(
      Provider<ElemeOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same provider.
   */
  public static MembersInjector<ElemeOrderDetailActivity> create(
      Provider<ElemeOrderDetailPresenter> mPresenterProvider) {
    return new ElemeOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeOrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
