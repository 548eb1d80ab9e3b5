/*
 * Puts a presenter into a MemberStatisticsFragment for Dagger: create wraps a Provider, and
 * injectMembers hands a presenter from it to BaseFragment_MembersInjector.injectMPresenter, which
 * sets the fragment's presenter field.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MemberStatisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberStatisticsFragment_MembersInjector implements MembersInjector<MemberStatisticsFragment> {
  private final Provider<MemberStatisticsPresenter> mPresenterProvider;

  public MemberStatisticsFragment_MembersInjector(
      Provider<MemberStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberStatisticsFragment> create(
      Provider<MemberStatisticsPresenter> mPresenterProvider) {
    return new MemberStatisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberStatisticsFragment instance) {
    // A new get() runs per call, so the provider's scope decides whether every injection receives
    // the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
