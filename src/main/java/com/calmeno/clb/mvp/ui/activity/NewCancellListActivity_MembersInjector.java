/*
 * Supplies NewCancellListActivity's presenter. create wraps a Provider, and injectMembers takes
 * one presenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets
 * the activity's mPresenter field that getData checks before sending a request.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCancellListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCancellListActivity_MembersInjector implements MembersInjector<NewCancellListActivity> {
  private final Provider<NewCancellListPresenter> mPresenterProvider;

  public NewCancellListActivity_MembersInjector(Provider<NewCancellListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCancellListActivity> create(
      Provider<NewCancellListPresenter> mPresenterProvider) {
    return new NewCancellListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCancellListActivity instance) {
    // The provider is asked once per injection, so each injected activity receives whatever
    // instance the provider yields at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
