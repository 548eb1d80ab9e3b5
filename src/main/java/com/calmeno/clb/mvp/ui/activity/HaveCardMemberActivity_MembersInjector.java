/*
 * Supplies a HaveCardMemberActivity with its presenter: create wraps a provider in an injector,
 * and injectMembers fetches a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.HaveCardMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaveCardMemberActivity_MembersInjector implements MembersInjector<HaveCardMemberActivity> {
  private final Provider<HaveCardMemberPresenter> mPresenterProvider;

  public HaveCardMemberActivity_MembersInjector(Provider<HaveCardMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HaveCardMemberActivity> create(Provider<HaveCardMemberPresenter> mPresenterProvider) {
    return new HaveCardMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HaveCardMemberActivity instance) {
    // The provider is asked again on every injection; whether the same presenter comes back is up
    // to it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
