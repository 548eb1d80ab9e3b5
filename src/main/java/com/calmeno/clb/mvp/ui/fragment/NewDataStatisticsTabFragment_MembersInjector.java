/*
 * Injects the presenter into a NewDataStatisticsTabFragment. The Provider given to the constructor
 * or to create is asked for a presenter on each injectMembers call, and the result is stored
 * through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewDataStatisticsTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDataStatisticsTabFragment_MembersInjector implements MembersInjector<NewDataStatisticsTabFragment> {
  private final Provider<NewDataStatisticsTabPresenter> mPresenterProvider;

  public NewDataStatisticsTabFragment_MembersInjector(Provider<NewDataStatisticsTabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewDataStatisticsTabFragment> create(
      Provider<NewDataStatisticsTabPresenter> mPresenterProvider) {
    return new NewDataStatisticsTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewDataStatisticsTabFragment instance) {
    // get() runs on every injection, so whether fragments share a presenter depends on the
    // Provider, not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
