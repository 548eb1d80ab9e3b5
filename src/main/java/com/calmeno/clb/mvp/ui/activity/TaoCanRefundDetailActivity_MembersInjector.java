/*
 * Injects the presenter into a TaoCanRefundDetailActivity. injectMembers asks the provider for a
 * presenter on every call and stores it as the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.TaoCanRefundDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaoCanRefundDetailActivity_MembersInjector implements MembersInjector<TaoCanRefundDetailActivity> {
  private final Provider<TaoCanRefundDetailPresenter> mPresenterProvider;

  public TaoCanRefundDetailActivity_MembersInjector(
      Provider<TaoCanRefundDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<TaoCanRefundDetailActivity> create(
      Provider<TaoCanRefundDetailPresenter> mPresenterProvider) {
    return new TaoCanRefundDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaoCanRefundDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
