/*
 * Injects the activity's presenter: each injectMembers call takes the presenter from the provider
 * and passes it to the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintFosterDepositPvwPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintFosterDepositPvwActivity_MembersInjector implements MembersInjector<NewPrintFosterDepositPvwActivity> {
  private final Provider<NewPrintFosterDepositPvwPresenter> mPresenterProvider;

  public NewPrintFosterDepositPvwActivity_MembersInjector(Provider<NewPrintFosterDepositPvwPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintFosterDepositPvwActivity> create(Provider<NewPrintFosterDepositPvwPresenter> mPresenterProvider) {
    return new NewPrintFosterDepositPvwActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintFosterDepositPvwActivity instance) {
    // Calls get on every injection; whether that returns a new instance or a shared one depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
