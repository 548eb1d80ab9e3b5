/*
 * Dagger members injector for the edit screen: injectMembers takes a presenter from the provider
 * on each call and hands it to the base activity's injector, which stores it in mPresenter. create
 * only wraps the constructor, and whether instances are shared depends on the provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BkbBillEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BkbBillEditActivity_MembersInjector implements MembersInjector<BkbBillEditActivity> {
  private final Provider<BkbBillEditPresenter> mPresenterProvider;

  public BkbBillEditActivity_MembersInjector(
      Provider<BkbBillEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BkbBillEditActivity> create(
      Provider<BkbBillEditPresenter> mPresenterProvider) {
    return new BkbBillEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BkbBillEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
