/*
 * Hands a NewFosterManagePresenter to a NewFosterManageActivity. The provider stays unresolved
 * until injectMembers asks it for a presenter, which is then stored in the activity's base
 * presenter field through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterManageActivity_MembersInjector implements MembersInjector<NewFosterManageActivity> {
  private final Provider<NewFosterManagePresenter> mPresenterProvider;

  public NewFosterManageActivity_MembersInjector(
      Provider<NewFosterManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterManageActivity> create(
      Provider<NewFosterManagePresenter> mPresenterProvider) {
    return new NewFosterManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
