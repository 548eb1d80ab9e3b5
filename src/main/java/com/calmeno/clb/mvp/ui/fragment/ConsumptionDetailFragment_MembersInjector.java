/*
 * Dagger members injector for ConsumptionDetailFragment. injectMembers gets a presenter from the
 * provider and hands it to BaseFragment's injector, which stores it as mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ConsumptionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ConsumptionDetailFragment_MembersInjector
    implements MembersInjector<ConsumptionDetailFragment> {
  private final Provider<ConsumptionDetailPresenter> mPresenterProvider;

  public ConsumptionDetailFragment_MembersInjector(
      Provider<ConsumptionDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConsumptionDetailFragment> create(
      Provider<ConsumptionDetailPresenter> mPresenterProvider) {
    return new ConsumptionDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConsumptionDetailFragment instance) {
    // The provider is asked anew on each call; whether that yields a new presenter depends on its
    // binding's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
