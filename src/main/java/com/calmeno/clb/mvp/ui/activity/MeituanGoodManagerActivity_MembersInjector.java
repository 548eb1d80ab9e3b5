/*
 * Supplies the presenter that MeituanGoodManagerActivity needs. It takes a presenter from a Dagger
 * Provider and hands it to BaseActivity_MembersInjector, which stores it in the activity's
 * mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanGoodManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanGoodManagerActivity_MembersInjector implements MembersInjector<MeituanGoodManagerActivity> {
  private final Provider<MeituanGoodManagerPresenter> mPresenterProvider;

  public MeituanGoodManagerActivity_MembersInjector(
      Provider<MeituanGoodManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanGoodManagerActivity> create(
      Provider<MeituanGoodManagerPresenter> mPresenterProvider) {
    return new MeituanGoodManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanGoodManagerActivity instance) {
    // Calls get() on every injection, so whether each activity receives a new or a shared
    // presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
