/*
 * Hands a NewGiftSetUpPresenter to a NewGiftSetUpActivity. The provider is kept until
 * injectMembers, which asks it for a presenter and stores it in the activity's base presenter
 * field through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewGiftSetUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGiftSetUpActivity_MembersInjector implements MembersInjector<NewGiftSetUpActivity> {
  private final Provider<NewGiftSetUpPresenter> mPresenterProvider;

  public NewGiftSetUpActivity_MembersInjector(Provider<NewGiftSetUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewGiftSetUpActivity> create(
      Provider<NewGiftSetUpPresenter> mPresenterProvider) {
    return new NewGiftSetUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewGiftSetUpActivity instance) {
    // Each call asks the provider again, so calling inject twice may replace the activity's
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
