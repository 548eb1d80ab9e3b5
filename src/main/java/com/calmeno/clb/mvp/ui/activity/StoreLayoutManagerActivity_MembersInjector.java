/*
 * Gives a StoreLayoutManagerActivity its presenter. The held Provider is asked for a
 * StoreLayoutManagerPresenter on each injectMembers call, and the result goes to the base
 * activity's injection helper, which sets mPresenter. setupActivityComponent triggers this through
 * the component's inject call.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreLayoutManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreLayoutManagerActivity_MembersInjector
    implements MembersInjector<StoreLayoutManagerActivity> {
  private final Provider<StoreLayoutManagerPresenter> mPresenterProvider;

  public StoreLayoutManagerActivity_MembersInjector(
      Provider<StoreLayoutManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreLayoutManagerActivity> create(
      Provider<StoreLayoutManagerPresenter> mPresenterProvider) {
    return new StoreLayoutManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreLayoutManagerActivity instance) {
    // get() runs on every injection; whether the activity gets a fresh presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
