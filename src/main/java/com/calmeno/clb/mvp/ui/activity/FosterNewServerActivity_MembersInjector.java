/*
 * Supplies FosterNewServerActivity with its presenter. The Provider handed to the constructor or
 * to create is kept, and each injectMembers call takes a presenter from it and passes it to the
 * base activity's presenter setter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.FosterNewServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterNewServerActivity_MembersInjector implements MembersInjector<FosterNewServerActivity> {
  private final Provider<FosterNewServerPresenter> mPresenterProvider;

  public FosterNewServerActivity_MembersInjector(Provider<FosterNewServerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterNewServerActivity> create(
      Provider<FosterNewServerPresenter> mPresenterProvider) {
    return new FosterNewServerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterNewServerActivity instance) {
    // Calls get() on every injection, so whether two injections share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
