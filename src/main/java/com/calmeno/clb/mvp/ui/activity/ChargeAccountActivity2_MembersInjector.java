/*
 * Supplies ChargeAccountActivity2 with its presenter. It holds a Provider and, on each
 * injectMembers call, takes one presenter from it and sets it through the base activity's
 * injector; create is a static factory that does the same as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ChargeAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeAccountActivity2_MembersInjector implements MembersInjector<ChargeAccountActivity2> {
  private final Provider<ChargeAccountPresenter> mPresenterProvider;

  public ChargeAccountActivity2_MembersInjector(Provider<ChargeAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChargeAccountActivity2> create(
      Provider<ChargeAccountPresenter> mPresenterProvider) {
    return new ChargeAccountActivity2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChargeAccountActivity2 instance) {
    // Calls get() on each injection; whether that returns a new or a shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
