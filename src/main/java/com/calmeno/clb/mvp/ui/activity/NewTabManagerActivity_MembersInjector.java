/*
 * Supplies NewTabManagerActivity's presenter: create wraps a presenter provider, and injectMembers
 * takes a presenter from it and hands it to BaseActivity's injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabManagerActivity_MembersInjector implements MembersInjector<NewTabManagerActivity> {
  private final Provider<NewTabManagerPresenter> mPresenterProvider;

  public NewTabManagerActivity_MembersInjector(Provider<NewTabManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabManagerActivity> create(
      Provider<NewTabManagerPresenter> mPresenterProvider) {
    return new NewTabManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabManagerActivity instance) {
    // The provider is asked on each call, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
