/*
 * Dagger members injector for ConsumptionOrderFragment. injectMembers takes a presenter from the
 * provider and sets it as mPresenter through BaseFragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ConsumptionOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ConsumptionOrderFragment_MembersInjector
    implements MembersInjector<ConsumptionOrderFragment> {
  private final Provider<ConsumptionOrderPresenter> mPresenterProvider;

  public ConsumptionOrderFragment_MembersInjector(
      Provider<ConsumptionOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsumptionOrderFragment> create(
      Provider<ConsumptionOrderPresenter> mPresenterProvider) {
    return new ConsumptionOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsumptionOrderFragment instance) {
    // Each call fetches from the provider; the presenter's scope decides whether instances are
    // reused.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
