/*
 * Supplies a CheckSeleteProductActivity with its presenter. It holds a Provider, and on each
 * injectMembers it takes one presenter from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that does the same
 * thing as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CheckSeleteProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSeleteProductActivity_MembersInjector implements MembersInjector<CheckSeleteProductActivity> {
  private final Provider<CheckSeleteProductPresenter> mPresenterProvider;

  public CheckSeleteProductActivity_MembersInjector(
      Provider<CheckSeleteProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckSeleteProductActivity> create(
      Provider<CheckSeleteProductPresenter> mPresenterProvider) {
    return new CheckSeleteProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckSeleteProductActivity instance) {
    // get is called on every injection, so whether repeated injections share one presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
