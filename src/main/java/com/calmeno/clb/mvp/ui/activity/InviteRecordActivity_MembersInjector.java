/*
 * Supplies an InviteRecordActivity with its presenter. Each injectMembers call asks the provider
 * for a presenter and stores it through the base activity's injector into mPresenter, which the
 * activity's page requests depend on.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.InviteRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteRecordActivity_MembersInjector implements MembersInjector<InviteRecordActivity> {
  private final Provider<InviteRecordPresenter> mPresenterProvider;

  public InviteRecordActivity_MembersInjector(Provider<InviteRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteRecordActivity> create(
      Provider<InviteRecordPresenter> mPresenterProvider) {
    return new InviteRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
