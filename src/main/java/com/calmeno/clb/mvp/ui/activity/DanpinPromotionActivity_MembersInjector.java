/*
 * Supplies a DanpinPromotionActivity with its presenter. Each injectMembers call gets one
 * presenter from the provider given to create or the constructor and sets it through the base
 * activity's presenter injector; no other field of the activity is set here.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.DanpinPromotionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DanpinPromotionActivity_MembersInjector implements MembersInjector<DanpinPromotionActivity> {
  private final Provider<DanpinPromotionPresenter> mPresenterProvider;

  public DanpinPromotionActivity_MembersInjector(
      Provider<DanpinPromotionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DanpinPromotionActivity> create(
      Provider<DanpinPromotionPresenter> mPresenterProvider) {
    return new DanpinPromotionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DanpinPromotionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
