/*
 * Dagger members injector that gives a NewRefundListActivity its presenter. It keeps the presenter
 * provider and, on each injectMembers call, takes an instance from it and hands it to the base
 * activity's mPresenter setter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewRefundListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRefundListActivity_MembersInjector implements MembersInjector<NewRefundListActivity> {
  private final Provider<NewRefundListPresenter> mPresenterProvider;

  public NewRefundListActivity_MembersInjector(Provider<NewRefundListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewRefundListActivity> create(
      Provider<NewRefundListPresenter> mPresenterProvider) {
    return new NewRefundListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRefundListActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
