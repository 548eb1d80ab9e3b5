/*
 * Hands ClerkAddActivity its presenter: each injectMembers call asks the Provider given at
 * construction for a ClerkAddPresenter and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ClerkAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkAddActivity_MembersInjector implements MembersInjector<ClerkAddActivity> {
  private final Provider<ClerkAddPresenter> mPresenterProvider;

  public ClerkAddActivity_MembersInjector(Provider<ClerkAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClerkAddActivity> create(
      Provider<ClerkAddPresenter> mPresenterProvider) {
    return new ClerkAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClerkAddActivity instance) {
    // get() runs on every call, so whether two activities share one presenter depends only on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
