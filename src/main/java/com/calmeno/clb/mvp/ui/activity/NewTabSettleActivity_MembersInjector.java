/*
 * Gives the settle activity its presenter. create wraps a provider, and injectMembers takes one
 * presenter from it and passes it to the base activity's injection helper, which sets the field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabSettlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSettleActivity_MembersInjector implements MembersInjector<NewTabSettleActivity> {
  private final Provider<NewTabSettlePresenter> mPresenterProvider;

  public NewTabSettleActivity_MembersInjector(Provider<NewTabSettlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabSettleActivity> create(
      Provider<NewTabSettlePresenter> mPresenterProvider) {
    return new NewTabSettleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabSettleActivity instance) {
    // get is called on every injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
