/*
 * Injects the presenter into ElemeClassifyChildrenActivity. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter. That sets the mPresenter field the activity's
 * request methods call.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeClassifyChildrenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeClassifyChildrenActivity_MembersInjector implements MembersInjector<ElemeClassifyChildrenActivity> {
  private final Provider<ElemeClassifyChildrenPresenter> mPresenterProvider;

  public ElemeClassifyChildrenActivity_MembersInjector(
      Provider<ElemeClassifyChildrenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeClassifyChildrenActivity> create(
      Provider<ElemeClassifyChildrenPresenter> mPresenterProvider) {
    return new ElemeClassifyChildrenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeClassifyChildrenActivity instance) {
    // get() is called on every injection, so each activity receives whatever the provider returns
    // at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
