/*
 * Dagger injector that gives a MemberSelectActivity its presenter: it holds a presenter provider
 * and, on each injectMembers call, fetches a presenter from it and passes it to the base
 * activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberSelectActivity_MembersInjector implements MembersInjector<MemberSelectActivity> {
  private final Provider<MemberSelectPresenter> mPresenterProvider;

  public MemberSelectActivity_MembersInjector(Provider<MemberSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberSelectActivity> create(
      Provider<MemberSelectPresenter> mPresenterProvider) {
    return new MemberSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberSelectActivity instance) {
    // The provider is queried on every injection, so whether the same presenter comes back depends
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
