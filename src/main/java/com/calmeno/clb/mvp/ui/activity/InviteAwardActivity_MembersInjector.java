/*
 * Gives InviteAwardActivity its presenter: injectMembers takes one instance from the Provider it
 * holds and sets it through BaseActivity's presenter setter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InviteAwardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class InviteAwardActivity_MembersInjector implements MembersInjector<InviteAwardActivity> {
  private final Provider<InviteAwardPresenter> mPresenterProvider;

  public InviteAwardActivity_MembersInjector(Provider<InviteAwardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteAwardActivity> create(
      Provider<InviteAwardPresenter> mPresenterProvider) {
    return new InviteAwardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteAwardActivity instance) {
    // Takes a fresh value from the provider on every injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
