/*
 * Dagger members injector for the activity. It holds a presenter provider, and injectMembers
 * passes one presenter from it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeOrderMangerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeOrderManageActivity_MembersInjector implements MembersInjector<ElemeOrderManageActivity> {
  private final Provider<ElemeOrderMangerPresenter> mPresenterProvider;

  public ElemeOrderManageActivity_MembersInjector(
      Provider<ElemeOrderMangerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeOrderManageActivity> create(
      Provider<ElemeOrderMangerPresenter> mPresenterProvider) {
    return new ElemeOrderManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeOrderManageActivity instance) {
    // Each call asks the provider again; the provider's scope decides whether that yields a new
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
