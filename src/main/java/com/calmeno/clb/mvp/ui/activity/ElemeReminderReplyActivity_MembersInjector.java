/*
 * Supplies the reply activity's presenter after construction. The Dagger component creates this
 * injector with a presenter provider. Each injectMembers call takes one instance from the provider
 * and hands it to the base activity's injector, which stores it as mPresenter. It runs from the
 * inject call in setupActivityComponent, and it must run before reminderReplyOrder, which
 * dereferences mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeReminderReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeReminderReplyActivity_MembersInjector implements MembersInjector<ElemeReminderReplyActivity> {
  private final Provider<ElemeReminderReplyPresenter> mPresenterProvider;

  public ElemeReminderReplyActivity_MembersInjector(
      Provider<ElemeReminderReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeReminderReplyActivity> create(
      Provider<ElemeReminderReplyPresenter> mPresenterProvider) {
    return new ElemeReminderReplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeReminderReplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
