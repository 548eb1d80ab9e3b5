/*
 * Dagger members injector for MessageServiceActivity. create wraps a presenter provider, and
 * injectMembers takes an instance from it and passes it to the BaseActivity helper that fills the
 * presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MessageServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageServiceActivity_MembersInjector implements MembersInjector<MessageServiceActivity> {
  private final Provider<MessageServicePresenter> mPresenterProvider;

  public MessageServiceActivity_MembersInjector(
      Provider<MessageServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageServiceActivity> create(
      Provider<MessageServicePresenter> mPresenterProvider) {
    return new MessageServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageServiceActivity instance) {
    // A fresh get() happens on each injection, so whether the presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
