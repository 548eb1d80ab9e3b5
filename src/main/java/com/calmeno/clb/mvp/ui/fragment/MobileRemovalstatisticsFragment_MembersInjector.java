/*
 * Gives the removal statistics fragment its presenter. Each injectMembers call takes one presenter
 * from the provider and passes it to the base-fragment injector, which stores it in the fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MobileRemovalstatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileRemovalstatisticsFragment_MembersInjector implements MembersInjector<MobileRemovalstatisticsFragment> {
  private final Provider<MobileRemovalstatisticsPresenter> mPresenterProvider;

  public MobileRemovalstatisticsFragment_MembersInjector(
      Provider<MobileRemovalstatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobileRemovalstatisticsFragment> create(
      Provider<MobileRemovalstatisticsPresenter> mPresenterProvider) {
    return new MobileRemovalstatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobileRemovalstatisticsFragment instance) {
    // get() runs on every injection, so sharing of presenters follows the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
