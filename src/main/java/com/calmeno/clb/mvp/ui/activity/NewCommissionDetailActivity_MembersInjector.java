/*
 * Gives NewCommissionDetailActivity its presenter for Dagger. The stored provider is queried on
 * each injectMembers call, and the result goes to the base activity's injector, which sets the
 * presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCommissionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCommissionDetailActivity_MembersInjector
    implements MembersInjector<NewCommissionDetailActivity> {
  private final Provider<NewCommissionDetailPresenter> mPresenterProvider;

  public NewCommissionDetailActivity_MembersInjector(
      Provider<NewCommissionDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCommissionDetailActivity> create(
      Provider<NewCommissionDetailPresenter> mPresenterProvider) {
    return new NewCommissionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCommissionDetailActivity instance) {
    // Every call asks the provider again, so presenter sharing follows the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
