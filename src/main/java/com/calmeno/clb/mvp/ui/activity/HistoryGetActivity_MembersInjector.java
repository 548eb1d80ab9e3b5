/*
 * Sets the presenter on HistoryGetActivity. injectMembers takes a HistoryGetPresenter from the
 * provider on each call and gives it to BaseActivity's injector, which assigns mPresenter. create
 * is a static factory that returns a new injector around the same provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.HistoryGetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryGetActivity_MembersInjector implements MembersInjector<HistoryGetActivity> {
  private final Provider<HistoryGetPresenter> mPresenterProvider;

  public HistoryGetActivity_MembersInjector(Provider<HistoryGetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryGetActivity> create(
      Provider<HistoryGetPresenter> mPresenterProvider) {
    return new HistoryGetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryGetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
