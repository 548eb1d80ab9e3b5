/*
 * Dagger members injector for PrepaidRecordsActivity. Each injectMembers call takes a
 * PrepaidRecordsPresenter from the wrapped provider and hands it to the base activity injector,
 * which assigns the activity's presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PrepaidRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaidRecordsActivity_MembersInjector implements MembersInjector<PrepaidRecordsActivity> {
  private final Provider<PrepaidRecordsPresenter> mPresenterProvider;

  public PrepaidRecordsActivity_MembersInjector(Provider<PrepaidRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrepaidRecordsActivity> create(
      Provider<PrepaidRecordsPresenter> mPresenterProvider) {
    return new PrepaidRecordsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrepaidRecordsActivity instance) {
    // get() runs on every injection, so the provider's scoping decides whether repeated injections
    // share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
