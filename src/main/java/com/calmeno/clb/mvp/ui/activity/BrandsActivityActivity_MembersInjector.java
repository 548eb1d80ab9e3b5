/*
 * Dagger members injector for BrandsActivityActivity: each injectMembers call takes a presenter
 * from the provider and stores it through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BrandsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandsActivityActivity_MembersInjector implements MembersInjector<BrandsActivityActivity> {

  private final Provider<BrandsActivityPresenter> mPresenterProvider;

  public BrandsActivityActivity_MembersInjector(Provider<BrandsActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandsActivityActivity> create(Provider<BrandsActivityPresenter> mPresenterProvider) {
      return new BrandsActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandsActivityActivity instance) {
    // Provider.get runs once per injection, so whether the presenter is shared depends on the
    // provider passed to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
