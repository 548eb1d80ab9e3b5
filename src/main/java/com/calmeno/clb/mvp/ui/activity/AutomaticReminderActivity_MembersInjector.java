/*
 * Supplies AutomaticReminderActivity with its presenter: create wraps a presenter provider, and
 * each injectMembers call takes one presenter from it and passes it to the base activity's
 * presenter injection.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AutomaticReminderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutomaticReminderActivity_MembersInjector
    implements MembersInjector<AutomaticReminderActivity> {
  private final Provider<AutomaticReminderPresenter> mPresenterProvider;

  public AutomaticReminderActivity_MembersInjector(
      Provider<AutomaticReminderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AutomaticReminderActivity> create(
      Provider<AutomaticReminderPresenter> mPresenterProvider) {
    return new AutomaticReminderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AutomaticReminderActivity instance) {
    // Each call fetches a presenter from the provider and stores it through the base activity's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
