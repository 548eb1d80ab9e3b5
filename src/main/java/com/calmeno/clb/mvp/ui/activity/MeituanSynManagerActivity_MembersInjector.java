/*
 * Hands MeituanSynManagerActivity its presenter through Dagger. create wraps a presenter Provider,
 * and injectMembers takes one presenter from it and passes it to the base activity's injector,
 * which assigns the presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanSynManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanSynManagerActivity_MembersInjector implements MembersInjector<MeituanSynManagerActivity> {
  private final Provider<MeituanSynManagerPresenter> mPresenterProvider;

  public MeituanSynManagerActivity_MembersInjector(Provider<MeituanSynManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only calls the constructor, so callers can depend on the MembersInjector
   * interface instead of this class.
   */
  public static MembersInjector<MeituanSynManagerActivity> create(
      Provider<MeituanSynManagerPresenter> mPresenterProvider) {
    return new MeituanSynManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanSynManagerActivity instance) {
    // get() is called on every injection, so whether activities share a presenter instance depends
    // on the Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
