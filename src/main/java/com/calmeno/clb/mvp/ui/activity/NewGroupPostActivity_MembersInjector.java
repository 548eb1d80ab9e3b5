/*
 * Gives NewGroupPostActivity its presenter: each call to injectMembers takes a
 * NewGroupPostPresenter from the provider supplied at construction or through create, and sets it
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewGroupPostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGroupPostActivity_MembersInjector implements MembersInjector<NewGroupPostActivity> {
  private final Provider<NewGroupPostPresenter> mPresenterProvider;

  public NewGroupPostActivity_MembersInjector(
      Provider<NewGroupPostPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewGroupPostActivity> create(
      Provider<NewGroupPostPresenter> mPresenterProvider) {
    return new NewGroupPostActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewGroupPostActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
