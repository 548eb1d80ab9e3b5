/*
 * Gives PhoneInventoryStatisticsActivity its presenter. A Provider is captured at construction or
 * through create, and injectMembers pulls one presenter per call and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which is how the activity gets it during
 * component injection.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PhoneInventoryStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneInventoryStatisticsActivity_MembersInjector implements MembersInjector<PhoneInventoryStatisticsActivity> {
  private final Provider<PhoneInventoryStatisticsPresenter> mPresenterProvider;

  public PhoneInventoryStatisticsActivity_MembersInjector(
      Provider<PhoneInventoryStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneInventoryStatisticsActivity> create(
      Provider<PhoneInventoryStatisticsPresenter> mPresenterProvider) {
    return new PhoneInventoryStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneInventoryStatisticsActivity instance) {
    // A fresh get() per call; the provider's scope decides whether this is a new or shared
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
