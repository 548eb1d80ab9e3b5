/*
 * Supplies the recharge settings activity with its presenter during injection. injectMembers asks
 * the provider for a presenter on each call and stores it through BaseActivity's mPresenter
 * injector. The create factory and the constructor only keep the provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintRechargeActivity_MembersInjector implements MembersInjector<NewPrintRechargeActivity> {
  private final Provider<NewPrintRechargePresenter> mPresenterProvider;

  public NewPrintRechargeActivity_MembersInjector(
      Provider<NewPrintRechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintRechargeActivity> create(
      Provider<NewPrintRechargePresenter> mPresenterProvider) {
    return new NewPrintRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintRechargeActivity instance) {
    // Each injection takes whatever the provider returns; sharing across calls depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
