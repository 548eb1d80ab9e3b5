/*
 * Dagger members injector for MemberCardEditActivity. It holds a presenter Provider, and
 * injectMembers asks that Provider for a MemberCardEditPresenter and stores it in the activity's
 * mPresenter through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberCardEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCardEditActivity_MembersInjector
    implements MembersInjector<MemberCardEditActivity> {
  private final Provider<MemberCardEditPresenter> mPresenterProvider;

  public MemberCardEditActivity_MembersInjector(
      Provider<MemberCardEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberCardEditActivity> create(
      Provider<MemberCardEditPresenter> mPresenterProvider) {
    return new MemberCardEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberCardEditActivity instance) {
    // get() runs once per injection; whether the presenter is new or shared depends on the
    // Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
