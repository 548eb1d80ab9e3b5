/*
 * Dagger members injector for NewTabGroupManagerActivity. On each injectMembers call it takes a
 * NewTabGroupManagerPresenter from the held provider and stores it as the activity's mPresenter
 * through BaseActivity_MembersInjector. Whether that presenter is shared or new depends on the
 * provider's scope.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabGroupManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabGroupManagerActivity_MembersInjector implements MembersInjector<NewTabGroupManagerActivity> {
  private final Provider<NewTabGroupManagerPresenter> mPresenterProvider;

  public NewTabGroupManagerActivity_MembersInjector(
      Provider<NewTabGroupManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabGroupManagerActivity> create(
      Provider<NewTabGroupManagerPresenter> mPresenterProvider) {
    return new NewTabGroupManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabGroupManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
