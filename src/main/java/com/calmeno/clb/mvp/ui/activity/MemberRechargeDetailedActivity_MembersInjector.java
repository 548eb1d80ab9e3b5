/*
 * Puts a presenter into MemberRechargeDetailedActivity when the Dagger component injects it. The
 * injector keeps a Provider of MemberRechargeDetailedPresenter, and on each injectMembers call it
 * takes one presenter from it and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberRechargeDetailedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberRechargeDetailedActivity_MembersInjector
    implements MembersInjector<MemberRechargeDetailedActivity> {
  private final Provider<MemberRechargeDetailedPresenter> mPresenterProvider;

  public MemberRechargeDetailedActivity_MembersInjector(
      Provider<MemberRechargeDetailedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberRechargeDetailedActivity> create(
      Provider<MemberRechargeDetailedPresenter> mPresenterProvider) {
    return new MemberRechargeDetailedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberRechargeDetailedActivity instance) {
    // get() is called once per injection; whether each call yields a new presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
