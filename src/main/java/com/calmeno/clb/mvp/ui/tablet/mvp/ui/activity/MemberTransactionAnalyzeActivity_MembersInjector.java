/*
 * Supplies a MemberTransactionAnalyzeActivity with its presenter for Dagger. The constructor or
 * create stores a presenter Provider. Each injectMembers call takes one presenter from it and
 * passes it to BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MemberTransactionAnalyzePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberTransactionAnalyzeActivity_MembersInjector implements MembersInjector<MemberTransactionAnalyzeActivity> {
  private final Provider<MemberTransactionAnalyzePresenter> mPresenterProvider;

  public MemberTransactionAnalyzeActivity_MembersInjector(
      Provider<MemberTransactionAnalyzePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberTransactionAnalyzeActivity> create(
      Provider<MemberTransactionAnalyzePresenter> mPresenterProvider) {
    return new MemberTransactionAnalyzeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberTransactionAnalyzeActivity instance) {
    // Provider.get() runs once per injection, so whether two activities share a presenter depends
    // on the provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
