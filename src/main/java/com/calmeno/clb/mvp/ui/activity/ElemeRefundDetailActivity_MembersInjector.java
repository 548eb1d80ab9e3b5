/*
 * Dagger members injector that puts a presenter into an ElemeRefundDetailActivity. create and the
 * constructor only store the Provider, and injectMembers asks it for a presenter on each call.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeRefundDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeRefundDetailActivity_MembersInjector implements MembersInjector<ElemeRefundDetailActivity> {
  private final Provider<ElemeRefundDetailPresenter> mPresenterProvider;

  public ElemeRefundDetailActivity_MembersInjector(
      Provider<ElemeRefundDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeRefundDetailActivity> create(
      Provider<ElemeRefundDetailPresenter> mPresenterProvider) {
    return new ElemeRefundDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeRefundDetailActivity instance) {
    // Delegates to BaseActivity_MembersInjector, which sets the presenter field declared by the
    // base activity class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
