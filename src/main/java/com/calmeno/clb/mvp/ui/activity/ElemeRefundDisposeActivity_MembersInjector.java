/*
 * Supplies ElemeRefundDisposeActivity with its presenter. Each injectMembers call asks the stored
 * Provider for an ElemeRefundDisposePresenter and passes it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeRefundDisposePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeRefundDisposeActivity_MembersInjector implements MembersInjector<ElemeRefundDisposeActivity> {
  private final Provider<ElemeRefundDisposePresenter> mPresenterProvider;

  public ElemeRefundDisposeActivity_MembersInjector(
      Provider<ElemeRefundDisposePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeRefundDisposeActivity> create(
      Provider<ElemeRefundDisposePresenter> mPresenterProvider) {
    return new ElemeRefundDisposeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeRefundDisposeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
