/*
 * Gives StoreSpecialSaleActivity its presenter: injectMembers takes an instance from the provider
 * and hands it to the base activity's injector, which stores it in mPresenter. The component's
 * inject(this) call in setupActivityComponent is what runs it.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreSpecialSalePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSpecialSaleActivity_MembersInjector implements MembersInjector<StoreSpecialSaleActivity> {
  private final Provider<StoreSpecialSalePresenter> mPresenterProvider;

  public StoreSpecialSaleActivity_MembersInjector(Provider<StoreSpecialSalePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreSpecialSaleActivity> create(Provider<StoreSpecialSalePresenter> mPresenterProvider) {
    return new StoreSpecialSaleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreSpecialSaleActivity instance) {
    // Each call asks the provider again, so the provider's scope decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
