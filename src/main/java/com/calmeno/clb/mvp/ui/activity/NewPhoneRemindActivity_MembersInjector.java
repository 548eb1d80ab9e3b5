/*
 * Gives a NewPhoneRemindActivity its presenter: a Provider of NewPhoneRemindPresenter is supplied
 * through the constructor or create, and each injectMembers call takes one presenter from it and
 * stores it via BaseActivity_MembersInjector into the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneRemindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPhoneRemindActivity_MembersInjector implements MembersInjector<NewPhoneRemindActivity> {
  private final Provider<NewPhoneRemindPresenter> mPresenterProvider;

  public NewPhoneRemindActivity_MembersInjector(
      Provider<NewPhoneRemindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneRemindActivity> create(
      Provider<NewPhoneRemindPresenter> mPresenterProvider) {
    return new NewPhoneRemindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneRemindActivity instance) {
    // get() runs on every injection, so the Provider's scope alone decides whether activities
    // share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
