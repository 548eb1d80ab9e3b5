/*
 * Supplies NewCancellListDetailActivity's presenter. create wraps a Provider, and injectMembers
 * takes one presenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter,
 * which sets mPresenter. Both action buttons check mPresenter before sending a delete or un-hold
 * request.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCancellListDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCancellListDetailActivity_MembersInjector implements MembersInjector<NewCancellListDetailActivity> {
  private final Provider<NewCancellListDetailPresenter> mPresenterProvider;

  public NewCancellListDetailActivity_MembersInjector(
      Provider<NewCancellListDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCancellListDetailActivity> create(
      Provider<NewCancellListDetailPresenter> mPresenterProvider) {
    return new NewCancellListDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCancellListDetailActivity instance) {
    // The provider is asked once per injection, so the instance used depends only on how the
    // provider was bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
