/*
 * Dagger members injector for the delivery-details screen. It keeps the presenter provider passed
 * to its constructor or to create. On injectMembers, it fetches a presenter and assigns it through
 * the base activity's injector, so mPresenter is set before requestSumitData calls submitData on
 * it.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanInputDistributionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked"
})
public final class MeituanInputDistributionActivity_MembersInjector implements MembersInjector<MeituanInputDistributionActivity> {
  private final Provider<MeituanInputDistributionPresenter> mPresenterProvider;

  public MeituanInputDistributionActivity_MembersInjector(
      Provider<MeituanInputDistributionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanInputDistributionActivity> create(
      Provider<MeituanInputDistributionPresenter> mPresenterProvider) {
    return new MeituanInputDistributionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanInputDistributionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
