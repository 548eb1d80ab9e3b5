/*
 * Dagger members injector for MessageItemUserActivity. create wraps a presenter provider, and
 * injectMembers takes an instance from it and hands it to the BaseActivity helper that sets the
 * activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MessageItemUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageItemUserActivity_MembersInjector implements MembersInjector<MessageItemUserActivity> {
  private final Provider<MessageItemUserPresenter> mPresenterProvider;

  public MessageItemUserActivity_MembersInjector(
      Provider<MessageItemUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageItemUserActivity> create(
      Provider<MessageItemUserPresenter> mPresenterProvider) {
    return new MessageItemUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageItemUserActivity instance) {
    // get() is called on every injection, so whether one presenter is shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
