/*
 * Dagger members injector for FosterSetActivity. injectMembers takes one presenter from the
 * provider and passes it to the base activity's injector, which stores it as mPresenter. The
 * activity's load and save calls go through that presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterSetActivity_MembersInjector implements MembersInjector<FosterSetActivity> {
  private final Provider<FosterSetPresenter> mPresenterProvider;

  public FosterSetActivity_MembersInjector(Provider<FosterSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterSetActivity> create(
      Provider<FosterSetPresenter> mPresenterProvider) {
    return new FosterSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterSetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
