/*
 * Supplies NewPrintFosterConsumeActivity's presenter: injectMembers takes a presenter from the
 * provider and sets it through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintFosterConsumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintFosterConsumeActivity_MembersInjector implements MembersInjector<NewPrintFosterConsumeActivity> {
  private final Provider<NewPrintFosterConsumePresenter> mPresenterProvider;

  public NewPrintFosterConsumeActivity_MembersInjector(
      Provider<NewPrintFosterConsumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintFosterConsumeActivity> create(
      Provider<NewPrintFosterConsumePresenter> mPresenterProvider) {
    return new NewPrintFosterConsumeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintFosterConsumeActivity instance) {
    // The provider is asked for a presenter on each call; until this runs, mPresenter stays null
    // and the activity's requests are skipped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
