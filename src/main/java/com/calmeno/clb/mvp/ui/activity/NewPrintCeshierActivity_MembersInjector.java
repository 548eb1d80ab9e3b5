/*
 * Hands NewPrintCeshierActivity its presenter through Dagger. create wraps a presenter provider,
 * and each injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. That sets the mPresenter that the activity's
 * request methods check for null.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintCeshierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintCeshierActivity_MembersInjector implements MembersInjector<NewPrintCeshierActivity> {
  private final Provider<NewPrintCeshierPresenter> mPresenterProvider;

  public NewPrintCeshierActivity_MembersInjector(Provider<NewPrintCeshierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintCeshierActivity> create(
      Provider<NewPrintCeshierPresenter> mPresenterProvider) {
    return new NewPrintCeshierActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintCeshierActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
