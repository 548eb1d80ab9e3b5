/*
 * Supplies a SalesclerkActivity with its presenter by taking a SalesclerkPresenter from the
 * provider and storing it through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SalesclerkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesclerkActivity_MembersInjector
    implements MembersInjector<SalesclerkActivity> {
  private final Provider<SalesclerkPresenter> mPresenterProvider;

  public SalesclerkActivity_MembersInjector(Provider<SalesclerkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalesclerkActivity> create(
      Provider<SalesclerkPresenter> mPresenterProvider) {
    return new SalesclerkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalesclerkActivity instance) {
    // Calls get() anew each time, so each injection receives whatever instance the provider gives
    // then. The activity's getData sends nothing until this has run.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
