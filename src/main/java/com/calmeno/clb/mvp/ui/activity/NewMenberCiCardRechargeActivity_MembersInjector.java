/*
 * Supplies a NewMenberCiCardRechargeActivity with its presenter. A Provider is captured once at
 * construction. Each injectMembers call then asks that Provider for a presenter and passes it to
 * the base activity's injector helper.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenberCiCardRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberCiCardRechargeActivity_MembersInjector implements MembersInjector<NewMenberCiCardRechargeActivity> {
  private final Provider<NewMenberCiCardRechargePresenter> mPresenterProvider;

  public NewMenberCiCardRechargeActivity_MembersInjector(
      Provider<NewMenberCiCardRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenberCiCardRechargeActivity> create(
          Provider<NewMenberCiCardRechargePresenter> mPresenterProvider) {
    return new NewMenberCiCardRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenberCiCardRechargeActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether the activity receives
    // a shared presenter or a fresh one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
