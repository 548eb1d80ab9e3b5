/*
 * Supplies the activity's presenter. Each injectMembers call takes a fresh value from the provider
 * given to create or to the constructor and stores it through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ChierBonusListUpDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChierBonusListUpDataActivity_MembersInjector implements MembersInjector<ChierBonusListUpDataActivity> {
  private final Provider<ChierBonusListUpDataPresenter> mPresenterProvider;

  public ChierBonusListUpDataActivity_MembersInjector(Provider<ChierBonusListUpDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChierBonusListUpDataActivity> create(Provider<ChierBonusListUpDataPresenter> mPresenterProvider) {
    return new ChierBonusListUpDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChierBonusListUpDataActivity instance) {
    // The provider is asked again on every injection, so whether instances are shared is up to the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
