/*
 * Injects the presenter into a ChargeAccountActivity3 for Dagger: it holds a Provider and, on each
 * injectMembers call, hands one instance to the base activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ChargeAccountActivity3Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeAccountActivity3_MembersInjector implements MembersInjector<ChargeAccountActivity3> {
  private final Provider<ChargeAccountActivity3Presenter> mPresenterProvider;

  public ChargeAccountActivity3_MembersInjector(
      Provider<ChargeAccountActivity3Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChargeAccountActivity3> create(
      Provider<ChargeAccountActivity3Presenter> mPresenterProvider) {
    return new ChargeAccountActivity3_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChargeAccountActivity3 instance) {
    // get() runs once per injection, so whether activities share a presenter depends on how the
    // Provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
