/*
 * Supplies SendOnLineOrderActivity's presenter: the injector keeps a Provider and, on each
 * injectMembers call, takes a presenter from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SendOnLineOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendOnLineOrderActivity_MembersInjector implements MembersInjector<SendOnLineOrderActivity> {
  private final Provider<SendOnLineOrderPresenter> mPresenterProvider;

  public SendOnLineOrderActivity_MembersInjector(
      Provider<SendOnLineOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendOnLineOrderActivity> create(
      Provider<SendOnLineOrderPresenter> mPresenterProvider) {
    return new SendOnLineOrderActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(SendOnLineOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
