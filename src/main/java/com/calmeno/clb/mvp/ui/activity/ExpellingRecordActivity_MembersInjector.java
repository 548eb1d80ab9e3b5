/*
 * Injects the presenter into the activity: each injectMembers call takes a presenter from the
 * provider and passes it to the base activity's injector, which stores it as mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ExpellingRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpellingRecordActivity_MembersInjector implements MembersInjector<ExpellingRecordActivity> {
  private final Provider<ExpellingRecordPresenter> mPresenterProvider;

  public ExpellingRecordActivity_MembersInjector(
      Provider<ExpellingRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpellingRecordActivity> create(
      Provider<ExpellingRecordPresenter> mPresenterProvider) {
    return new ExpellingRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpellingRecordActivity instance) {
    // Calls Provider.get() on every injection; whether this returns a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
