/*
 * Sets the activity's presenter for Dagger: it holds a presenter provider and, on injectMembers,
 * takes a presenter from it and hands it to BaseActivity_MembersInjector, which assigns
 * mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenberWXOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberWXOrderDetailActivity_MembersInjector
    implements MembersInjector<NewMenberWXOrderDetailActivity> {
  /**
   * Supplies the presenter each time injectMembers runs.
   */
  private final Provider<NewMenberWXOrderDetailPresenter> mPresenterProvider;

  public NewMenberWXOrderDetailActivity_MembersInjector(
      Provider<NewMenberWXOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenberWXOrderDetailActivity> create(
      Provider<NewMenberWXOrderDetailPresenter> mPresenterProvider) {
    return new NewMenberWXOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenberWXOrderDetailActivity instance) {
    // Calls get on every injection; whether that returns a new presenter or a shared one depends
    // on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
