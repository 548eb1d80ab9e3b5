/*
 * Supplies a MeituanEditGoodBindActivity with its presenter for Dagger. The instance keeps a
 * Provider, and injectMembers takes one presenter from it and passes it to the base activity's
 * injector, which sets it on the instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanEditGoodBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanEditGoodBindActivity_MembersInjector implements MembersInjector<MeituanEditGoodBindActivity> {
  private final Provider<MeituanEditGoodBindPresenter> mPresenterProvider;

  public MeituanEditGoodBindActivity_MembersInjector(
      Provider<MeituanEditGoodBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanEditGoodBindActivity> create(
      Provider<MeituanEditGoodBindPresenter> mPresenterProvider) {
    return new MeituanEditGoodBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanEditGoodBindActivity instance) {
    // The presenter is fetched at injection time, not at construction, so building this injector
    // does not create a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
