/*
 * Supplies NewPrintCeshierPvwActivity's presenter: injectMembers takes a presenter from the
 * provider and stores it through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintCeshierPvwPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintCeshierPvwActivity_MembersInjector implements MembersInjector<NewPrintCeshierPvwActivity> {
  private final Provider<NewPrintCeshierPvwPresenter> mPresenterProvider;

  public NewPrintCeshierPvwActivity_MembersInjector(
      Provider<NewPrintCeshierPvwPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintCeshierPvwActivity> create(
      Provider<NewPrintCeshierPvwPresenter> mPresenterProvider) {
    return new NewPrintCeshierPvwActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintCeshierPvwActivity instance) {
    // A presenter is taken from the provider on each call, so injecting twice may replace the
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
