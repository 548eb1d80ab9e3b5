/*
 * Hands NewLookActiveGiftActivity its presenter. The stored Provider is asked for a
 * NewLookActiveGiftPresenter on each injectMembers call, and
 * BaseActivity_MembersInjector.injectMPresenter writes it into the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewLookActiveGiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLookActiveGiftActivity_MembersInjector implements MembersInjector<NewLookActiveGiftActivity> {
  private final Provider<NewLookActiveGiftPresenter> mPresenterProvider;

  public NewLookActiveGiftActivity_MembersInjector(
      Provider<NewLookActiveGiftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewLookActiveGiftActivity> create(
      Provider<NewLookActiveGiftPresenter> mPresenterProvider) {
    return new NewLookActiveGiftActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewLookActiveGiftActivity instance) {
    // Each call takes a new get() from the Provider rather than reusing an earlier result.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
