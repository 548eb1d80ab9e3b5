/*
 * Supplies a CommerceCollegeMyCourseDetailFragment with its presenter: the injector keeps one
 * provider, and each injectMembers call takes a presenter from it and passes it to the base
 * fragment's injector, which assigns mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceCollegeMyCourseDetailFragment_MembersInjector
    implements MembersInjector<CommerceCollegeMyCourseDetailFragment> {
  private final Provider<CommerceCollegeMyCourseDetailPresenter> mPresenterProvider;

  public CommerceCollegeMyCourseDetailFragment_MembersInjector(
      Provider<CommerceCollegeMyCourseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceCollegeMyCourseDetailFragment> create(
      Provider<CommerceCollegeMyCourseDetailPresenter> mPresenterProvider) {
    return new CommerceCollegeMyCourseDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceCollegeMyCourseDetailFragment instance) {
    // This must run before the fragment's data requests and click handlers, because they all call
    // through mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
