/*
 * Supplies the activity's presenter during injection. injectMembers takes a presenter from the
 * provider on each call and stores it through BaseActivity's mPresenter injector. The static
 * create factory and the constructor both only keep the provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPrintFosterProtocolPvwPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintFosterProtocolPvwActivity_MembersInjector implements MembersInjector<NewPrintFosterProtocolPvwActivity> {
  private final Provider<NewPrintFosterProtocolPvwPresenter> mPresenterProvider;

  public NewPrintFosterProtocolPvwActivity_MembersInjector(
      Provider<NewPrintFosterProtocolPvwPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPrintFosterProtocolPvwActivity> create(
      Provider<NewPrintFosterProtocolPvwPresenter> mPresenterProvider) {
    return new NewPrintFosterProtocolPvwActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPrintFosterProtocolPvwActivity instance) {
    // Whether each call yields a new presenter depends on the provider's scope; this method only
    // forwards what get returns.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
