/*
 * Supplies UserDataMemberOpenCardActivity with its presenter. create or the constructor keeps the
 * Provider, and injectMembers gets a UserDataMemberOpenCardPresenter from it and stores it through
 * the base activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.UserDataMemberOpenCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataMemberOpenCardActivity_MembersInjector implements MembersInjector<UserDataMemberOpenCardActivity> {
  private final Provider<UserDataMemberOpenCardPresenter> mPresenterProvider;

  public UserDataMemberOpenCardActivity_MembersInjector(
      Provider<UserDataMemberOpenCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserDataMemberOpenCardActivity> create(
      Provider<UserDataMemberOpenCardPresenter> mPresenterProvider) {
    return new UserDataMemberOpenCardActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider is asked at each call, so any reuse of one presenter across injections comes from
   * the provider's scope.
   */
  @Override
  public void injectMembers(UserDataMemberOpenCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
