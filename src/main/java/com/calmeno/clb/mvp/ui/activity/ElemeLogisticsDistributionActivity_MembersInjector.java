/*
 * Supplies the presenter to the delivery activity. The Provider passed at construction is asked
 * for a presenter each time injectMembers runs, and the result goes to the base activity's
 * presenter setter. create is a static factory that does the same thing as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeLogisticsDistributionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeLogisticsDistributionActivity_MembersInjector implements MembersInjector<ElemeLogisticsDistributionActivity> {
  private final Provider<ElemeLogisticsDistributionPresenter> mPresenterProvider;

  public ElemeLogisticsDistributionActivity_MembersInjector(
      Provider<ElemeLogisticsDistributionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeLogisticsDistributionActivity> create(
      Provider<ElemeLogisticsDistributionPresenter> mPresenterProvider) {
    return new ElemeLogisticsDistributionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeLogisticsDistributionActivity instance) {
    // Calls get() once per injection. Whether separate activities share one presenter instance
    // therefore depends on the provider behind it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
