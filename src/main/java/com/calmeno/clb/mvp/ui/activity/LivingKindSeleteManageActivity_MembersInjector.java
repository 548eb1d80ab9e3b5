/*
 * Injects a LivingKindManagePresenter, the same presenter type the manage screen uses, into
 * LivingKindSeleteManageActivity. injectMembers takes an instance from the provider and stores it
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LivingKindManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingKindSeleteManageActivity_MembersInjector implements MembersInjector<LivingKindSeleteManageActivity> {
  private final Provider<LivingKindManagePresenter> mPresenterProvider;

  public LivingKindSeleteManageActivity_MembersInjector(
      Provider<LivingKindManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory used in place of the constructor; it only wraps the given provider.
   */
  public static MembersInjector<LivingKindSeleteManageActivity> create(
      Provider<LivingKindManagePresenter> mPresenterProvider) {
    return new LivingKindSeleteManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LivingKindSeleteManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
