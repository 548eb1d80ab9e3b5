/*
 * Injects the presenter into LivingKindManageActivity. It holds a provider of
 * LivingKindManagePresenter, and each injectMembers call takes one instance from it and stores it
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LivingKindManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingKindManageActivity_MembersInjector implements MembersInjector<LivingKindManageActivity> {
  private final Provider<LivingKindManagePresenter> mPresenterProvider;

  public LivingKindManageActivity_MembersInjector(
      Provider<LivingKindManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LivingKindManageActivity> create(
      Provider<LivingKindManagePresenter> mPresenterProvider) {
    return new LivingKindManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivingKindManageActivity instance) {
    // Each call asks the provider for a presenter, so whether instances are shared depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
