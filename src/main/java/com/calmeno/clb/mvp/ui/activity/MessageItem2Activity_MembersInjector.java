/*
 * Hands MessageItem2Activity its presenter: the provider given at construction supplies a
 * MessageItem2Presenter, and injectMembers passes it to BaseActivity_MembersInjector, which sets
 * it as mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MessageItem2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageItem2Activity_MembersInjector implements MembersInjector<MessageItem2Activity> {
  private final Provider<MessageItem2Presenter> mPresenterProvider;

  public MessageItem2Activity_MembersInjector(Provider<MessageItem2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageItem2Activity> create(
      Provider<MessageItem2Presenter> mPresenterProvider) {
    return new MessageItem2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageItem2Activity instance) {
    // Calls get() once per injection; whether that yields a new or a shared presenter is up to the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
