/*
 * Injects the presenter into ElemeEditGoodBindActivity. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter as the activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeEditGoodBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeEditGoodBindActivity_MembersInjector implements MembersInjector<ElemeEditGoodBindActivity> {
  private final Provider<ElemeEditGoodBindPresenter> mPresenterProvider;

  public ElemeEditGoodBindActivity_MembersInjector(
      Provider<ElemeEditGoodBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeEditGoodBindActivity> create(
      Provider<ElemeEditGoodBindPresenter> mPresenterProvider) {
    return new ElemeEditGoodBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeEditGoodBindActivity instance) {
    // get() runs on each injection, so the activity receives whatever the provider returns at that
    // time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
