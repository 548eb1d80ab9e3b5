/*
 * Supplies the activity's presenter. The component builds this injector with a presenter provider,
 * and injectMembers takes one presenter from it and stores it in the activity's mPresenter through
 * the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterAddManageRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterAddManageRecordActivity_MembersInjector implements MembersInjector<NewFosterAddManageRecordActivity> {
  private final Provider<NewFosterAddManageRecordPresenter> mPresenterProvider;

  public NewFosterAddManageRecordActivity_MembersInjector(
      Provider<NewFosterAddManageRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterAddManageRecordActivity> create(
      Provider<NewFosterAddManageRecordPresenter> mPresenterProvider) {
    return new NewFosterAddManageRecordActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Called by the component's inject; each call asks the provider again, so the provider decides
   * whether the presenter is shared.
   */
  @Override
  public void injectMembers(NewFosterAddManageRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
