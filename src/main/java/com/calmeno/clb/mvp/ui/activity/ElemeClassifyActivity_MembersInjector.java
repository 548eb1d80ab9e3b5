/*
 * Supplies ElemeClassifyActivity with its presenter. create wraps a Provider, and injectMembers
 * takes an instance from it and stores it through BaseActivity_MembersInjector in the mPresenter
 * field that refreshData and the request methods call.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeClassifyActivity_MembersInjector implements MembersInjector<ElemeClassifyActivity> {
  private final Provider<ElemeClassifyPresenter> mPresenterProvider;

  public ElemeClassifyActivity_MembersInjector(
      Provider<ElemeClassifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeClassifyActivity> create(
      Provider<ElemeClassifyPresenter> mPresenterProvider) {
    return new ElemeClassifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeClassifyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
