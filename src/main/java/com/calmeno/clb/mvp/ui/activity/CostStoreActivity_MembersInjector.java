/*
 * Supplies a CostStoreActivity with its presenter. create wraps a presenter provider, and each
 * injectMembers call gets one presenter from it and passes it to the base activity's presenter
 * injector. Whether repeated calls share a presenter depends on the provider's scope.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CostStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostStoreActivity_MembersInjector implements MembersInjector<CostStoreActivity> {
  private final Provider<CostStorePresenter> mPresenterProvider;

  public CostStoreActivity_MembersInjector(Provider<CostStorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CostStoreActivity> create(
      Provider<CostStorePresenter> mPresenterProvider) {
    return new CostStoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CostStoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
