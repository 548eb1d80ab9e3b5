/*
 * Supplies MemberPrepaidActivity's presenter for Dagger: injectMembers takes a presenter from the
 * provider and stores it through BaseActivity's injector, so each call gets whatever instance the
 * provider's scope returns.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberPrepaidPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberPrepaidActivity_MembersInjector implements MembersInjector<MemberPrepaidActivity> {
  private final Provider<MemberPrepaidPresenter> mPresenterProvider;

  public MemberPrepaidActivity_MembersInjector(
      Provider<MemberPrepaidPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberPrepaidActivity> create(
      Provider<MemberPrepaidPresenter> mPresenterProvider) {
    return new MemberPrepaidActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberPrepaidActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
