/*
 * Dagger injector for MembershipGradeAddEditActivity: injectMembers takes a presenter from the
 * provider and hands it to BaseActivity_MembersInjector, which stores it in the activity's
 * mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MembershipGradeAddEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembershipGradeAddEditActivity_MembersInjector implements MembersInjector<MembershipGradeAddEditActivity> {
  private final Provider<MembershipGradeAddEditPresenter> mPresenterProvider;

  public MembershipGradeAddEditActivity_MembersInjector(
      Provider<MembershipGradeAddEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MembershipGradeAddEditActivity> create(
      Provider<MembershipGradeAddEditPresenter> mPresenterProvider) {
    return new MembershipGradeAddEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MembershipGradeAddEditActivity instance) {
    // The provider is asked again on every injection, so whether the presenter is shared depends
    // on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
