/*
 * Supplies PurchaseActivity's presenter: injectMembers takes a PurchasePresenter from the provider
 * and hands it to BaseActivity_MembersInjector, which stores it as mPresenter, the field getData
 * calls.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PurchasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
  private final Provider<PurchasePresenter> mPresenterProvider;

  public PurchaseActivity_MembersInjector(Provider<PurchasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseActivity> create(
      Provider<PurchasePresenter> mPresenterProvider) {
    return new PurchaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
