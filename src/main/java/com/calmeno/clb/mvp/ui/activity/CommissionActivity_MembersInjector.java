/*
 * Dagger members injector that hands a CommissionPresenter from its provider to the commission
 * activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommissionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommissionActivity_MembersInjector
    implements MembersInjector<CommissionActivity> {
  private final Provider<CommissionPresenter> mPresenterProvider;

  public CommissionActivity_MembersInjector(
      Provider<CommissionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommissionActivity> create(
      Provider<CommissionPresenter> mPresenterProvider) {
    return new CommissionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommissionActivity instance) {
    // Each injection takes a presenter from the provider and sets the base activity's presenter
    // field, which getData then uses.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
