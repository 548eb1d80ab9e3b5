/*
 * Supplies PhoneSalesStatisticsActivity with its presenter: create wraps a Provider, and
 * injectMembers takes a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PhoneSalesStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneSalesStatisticsActivity_MembersInjector
    implements MembersInjector<PhoneSalesStatisticsActivity> {
  private final Provider<PhoneSalesStatisticsPresenter> mPresenterProvider;

  public PhoneSalesStatisticsActivity_MembersInjector(
      Provider<PhoneSalesStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneSalesStatisticsActivity> create(
      Provider<PhoneSalesStatisticsPresenter> mPresenterProvider) {
    return new PhoneSalesStatisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneSalesStatisticsActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether presenters are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
