/*
 * Hands a NewFosterManageRecordDetailPresenter to a NewFosterManageRecordDetailActivity. It keeps
 * only the provider; each injectMembers call asks that provider for a presenter and stores it in
 * the activity's base presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterManageRecordDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterManageRecordDetailActivity_MembersInjector implements MembersInjector<NewFosterManageRecordDetailActivity> {
  private final Provider<NewFosterManageRecordDetailPresenter> mPresenterProvider;

  public NewFosterManageRecordDetailActivity_MembersInjector(
      Provider<NewFosterManageRecordDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterManageRecordDetailActivity> create(
      Provider<NewFosterManageRecordDetailPresenter> mPresenterProvider) {
    return new NewFosterManageRecordDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterManageRecordDetailActivity instance) {
    // Each call asks the provider again, so whether the same presenter comes back depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
