/*
 * Sets AddMessageActivity's presenter from a Provider it keeps. The static create and the public
 * constructor build the same injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMessageActivity_MembersInjector implements MembersInjector<AddMessageActivity> {
  private final Provider<AddMessagePresenter> mPresenterProvider;

  public AddMessageActivity_MembersInjector(Provider<AddMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddMessageActivity> create(
      Provider<AddMessagePresenter> mPresenterProvider) {
    return new AddMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddMessageActivity instance) {
    // Each call asks the Provider again and passes the result to BaseActivity_MembersInjector,
    // which stores it as the mPresenter used in submit.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
