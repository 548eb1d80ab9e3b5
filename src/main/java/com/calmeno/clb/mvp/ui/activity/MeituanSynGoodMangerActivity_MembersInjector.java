/*
 * Dagger members injector for MeituanSynGoodMangerActivity: injectMembers takes one presenter from
 * the provider and hands it to the base-class injector, which sets the activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanSynGoodMangerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanSynGoodMangerActivity_MembersInjector implements
    MembersInjector<MeituanSynGoodMangerActivity> {
  private final Provider<MeituanSynGoodMangerPresenter> mPresenterProvider;

  public MeituanSynGoodMangerActivity_MembersInjector(
      Provider<MeituanSynGoodMangerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanSynGoodMangerActivity> create(
      Provider<MeituanSynGoodMangerPresenter> mPresenterProvider) {
    return new MeituanSynGoodMangerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanSynGoodMangerActivity instance) {
    // Provider.get() runs on every injection; whether it yields a new presenter depends on the
    // provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
