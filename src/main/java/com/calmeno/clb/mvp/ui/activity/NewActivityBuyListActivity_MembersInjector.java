/*
 * Injects the buy-list activity's presenter. The activity's mPresenter is filled through
 * BaseActivity_MembersInjector with a presenter taken from the Provider, and create is a static
 * factory equivalent to the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewActivityBuyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewActivityBuyListActivity_MembersInjector
    implements MembersInjector<NewActivityBuyListActivity> {
  private final Provider<NewActivityBuyListPresenter> mPresenterProvider;

  public NewActivityBuyListActivity_MembersInjector(
      Provider<NewActivityBuyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewActivityBuyListActivity> create(
      Provider<NewActivityBuyListPresenter> mPresenterProvider) {
    return new NewActivityBuyListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewActivityBuyListActivity instance) {
    // A presenter is requested from the provider on every call; whether it is a shared instance
    // depends on its binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
