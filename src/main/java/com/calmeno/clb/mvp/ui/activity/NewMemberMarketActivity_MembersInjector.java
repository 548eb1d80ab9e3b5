/*
 * Supplies the market activity with its presenter. injectMembers asks the provider for a presenter
 * and passes it to the base activity's injector, which assigns the presenter field. create and the
 * public constructor build the same object.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMemberMarketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberMarketActivity_MembersInjector implements MembersInjector<NewMemberMarketActivity> {
  private final Provider<NewMemberMarketPresenter> mPresenterProvider;

  public NewMemberMarketActivity_MembersInjector(
      Provider<NewMemberMarketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMemberMarketActivity> create(
      Provider<NewMemberMarketPresenter> mPresenterProvider) {
    return new NewMemberMarketActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMemberMarketActivity instance) {
    // The provider's own scoping decides whether each call yields a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
