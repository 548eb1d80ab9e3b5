/*
 * Hands MessageItem3Activity its presenter: the stored provider yields a MessageItem3Presenter,
 * and injectMembers passes it to BaseActivity_MembersInjector to become mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MessageItem3Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageItem3Activity_MembersInjector implements MembersInjector<MessageItem3Activity> {
  private final Provider<MessageItem3Presenter> mPresenterProvider;

  public MessageItem3Activity_MembersInjector(Provider<MessageItem3Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageItem3Activity> create(
      Provider<MessageItem3Presenter> mPresenterProvider) {
    return new MessageItem3Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageItem3Activity instance) {
    // get() is called once per injection; the provider decides whether the presenter is new or
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
