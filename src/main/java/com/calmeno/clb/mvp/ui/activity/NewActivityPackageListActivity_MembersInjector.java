/*
 * Injects the activity's presenter: create wraps a provider, and injectMembers takes one presenter
 * from it and stores it in the presenter field inherited from BaseActivity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewActivityPackageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NewActivityPackageListActivity_MembersInjector implements MembersInjector<NewActivityPackageListActivity> {
  private final Provider<NewActivityPackageListPresenter> mPresenterProvider;

  public NewActivityPackageListActivity_MembersInjector(
      Provider<NewActivityPackageListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewActivityPackageListActivity> create(
      Provider<NewActivityPackageListPresenter> mPresenterProvider) {
    return new NewActivityPackageListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewActivityPackageListActivity instance) {
    // The provider is asked on every injection, so the activity gets whatever instance the
    // provider supplies at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
