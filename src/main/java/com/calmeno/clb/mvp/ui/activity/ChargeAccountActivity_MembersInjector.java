/*
 * Injects a ChargeAccountPresenter into a ChargeAccountActivity: create wraps a Dagger Provider,
 * and each injectMembers call takes one instance from it and stores it through the base activity's
 * presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ChargeAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeAccountActivity_MembersInjector implements MembersInjector<ChargeAccountActivity> {
  private final Provider<ChargeAccountPresenter> mPresenterProvider;

  public ChargeAccountActivity_MembersInjector(Provider<ChargeAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChargeAccountActivity> create(
      Provider<ChargeAccountPresenter> mPresenterProvider) {
    return new ChargeAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChargeAccountActivity instance) {
    // Provider.get() runs per injection; its scoping decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
