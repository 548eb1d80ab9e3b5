/*
 * Gives a CancelledListActivity its presenter. On each call, injectMembers takes a value from the
 * stored provider and passes it to the base class's injector, which sets the activity's presenter
 * field. The static create method only wraps the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CancelledListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelledListActivity_MembersInjector implements MembersInjector<CancelledListActivity> {
  private final Provider<CancelledListPresenter> mPresenterProvider;

  public CancelledListActivity_MembersInjector(
      Provider<CancelledListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CancelledListActivity> create(
      Provider<CancelledListPresenter> mPresenterProvider) {
    return new CancelledListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CancelledListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
