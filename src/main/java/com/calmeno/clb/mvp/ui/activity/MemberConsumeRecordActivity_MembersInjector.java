/*
 * Supplies MemberConsumeRecordActivity with its presenter. It holds a Provider, and on each
 * injectMembers call it asks the Provider for a presenter and hands it to the BaseActivity
 * injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberConsumeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MemberConsumeRecordActivity_MembersInjector
    implements MembersInjector<MemberConsumeRecordActivity> {
  private final Provider<MemberConsumeRecordPresenter> mPresenterProvider;

  public MemberConsumeRecordActivity_MembersInjector(
      Provider<MemberConsumeRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberConsumeRecordActivity> create(
      Provider<MemberConsumeRecordPresenter> mPresenterProvider) {
    return new MemberConsumeRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberConsumeRecordActivity instance) {
    // Takes a fresh get() from the Provider on every call; whether that returns a new instance
    // depends on the Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
