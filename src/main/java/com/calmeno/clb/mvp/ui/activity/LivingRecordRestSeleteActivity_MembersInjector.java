/*
 * Injects a LivingRecordPresenter into a LivingRecordRestSeleteActivity. The provider given at
 * creation is asked for a presenter on every injectMembers call. The result is handed to the base
 * activity's injector, which assigns the mPresenter member.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LivingRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingRecordRestSeleteActivity_MembersInjector implements MembersInjector<LivingRecordRestSeleteActivity> {
  private final Provider<LivingRecordPresenter> mPresenterProvider;

  public LivingRecordRestSeleteActivity_MembersInjector(
      Provider<LivingRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LivingRecordRestSeleteActivity> create(
      Provider<LivingRecordPresenter> mPresenterProvider) {
    return new LivingRecordRestSeleteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivingRecordRestSeleteActivity instance) {
    // Each call asks the provider again, so whether two injections share a presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
