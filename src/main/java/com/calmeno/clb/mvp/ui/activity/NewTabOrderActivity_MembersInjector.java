/*
 * Supplies NewTabOrderActivity with its presenter: when injectMembers is called, it takes one
 * instance from the stored Provider and writes it into the activity's presenter field through
 * BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabOrderActivity_MembersInjector implements MembersInjector<NewTabOrderActivity> {
  private final Provider<NewTabOrderPresenter> mPresenterProvider;

  public NewTabOrderActivity_MembersInjector(Provider<NewTabOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabOrderActivity> create(
      Provider<NewTabOrderPresenter> mPresenterProvider) {
    return new NewTabOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabOrderActivity instance) {
    // Asks the provider for an instance on each call; whether that instance is new or shared
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
