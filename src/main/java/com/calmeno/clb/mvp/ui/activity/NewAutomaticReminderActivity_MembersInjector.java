/*
 * Dagger members injector for the reminder activity: each injectMembers call pulls a presenter
 * from the provider and stores it through the shared BaseActivity injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAutomaticReminderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAutomaticReminderActivity_MembersInjector implements MembersInjector<NewAutomaticReminderActivity> {
  private final Provider<NewAutomaticReminderPresenter> mPresenterProvider;

  public NewAutomaticReminderActivity_MembersInjector(
      Provider<NewAutomaticReminderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAutomaticReminderActivity> create(
      Provider<NewAutomaticReminderPresenter> mPresenterProvider) {
    return new NewAutomaticReminderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAutomaticReminderActivity instance) {
    // Calls provider.get() once per injection. Whether that gives a new instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
