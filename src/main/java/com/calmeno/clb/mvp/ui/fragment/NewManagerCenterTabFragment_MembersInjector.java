/*
 * Dagger members injector that fills the presenter field of NewManagerCenterTabFragment. It holds
 * a presenter provider, and on each injectMembers call it takes one presenter from the provider
 * and stores it through the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewManagerCenterTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewManagerCenterTabFragment_MembersInjector implements MembersInjector<NewManagerCenterTabFragment> {
  private final Provider<NewManagerCenterTabPresenter> mPresenterProvider;

  public NewManagerCenterTabFragment_MembersInjector(
      Provider<NewManagerCenterTabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the component calls it when wiring the
   * fragment.
   */
  public static MembersInjector<NewManagerCenterTabFragment> create(
      Provider<NewManagerCenterTabPresenter> mPresenterProvider) {
    return new NewManagerCenterTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewManagerCenterTabFragment instance) {
    // get() runs once per injection, so whether the presenter is shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
