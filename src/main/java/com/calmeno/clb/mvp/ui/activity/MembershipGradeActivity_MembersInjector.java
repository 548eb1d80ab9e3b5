/*
 * Dagger injector for MembershipGradeActivity: each injectMembers call takes a presenter from the
 * provider and stores it in the activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MembershipGradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembershipGradeActivity_MembersInjector implements MembersInjector<MembershipGradeActivity> {
  private final Provider<MembershipGradePresenter> mPresenterProvider;

  public MembershipGradeActivity_MembersInjector(
      Provider<MembershipGradePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MembershipGradeActivity> create(
      Provider<MembershipGradePresenter> mPresenterProvider) {
    return new MembershipGradeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MembershipGradeActivity instance) {
    // The presenter is fetched when injection happens, not when the injector is built, so the
    // provider decides whether each call yields a new or shared instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
