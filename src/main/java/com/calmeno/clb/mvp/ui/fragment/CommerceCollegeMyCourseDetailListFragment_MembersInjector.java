/*
 * Dagger member injector that supplies the course detail list fragment with its presenter. create
 * wraps a presenter provider. Each injectMembers call asks that provider for a presenter and
 * stores it on the instance through the BaseFragment injection helper. Whether instances share one
 * presenter therefore depends on the provider.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCourseDetailListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceCollegeMyCourseDetailListFragment_MembersInjector implements MembersInjector<CommerceCollegeMyCourseDetailListFragment> {
  private final Provider<CommerceCollegeMyCourseDetailListPresenter> mPresenterProvider;

  public CommerceCollegeMyCourseDetailListFragment_MembersInjector(
      Provider<CommerceCollegeMyCourseDetailListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceCollegeMyCourseDetailListFragment> create(
      Provider<CommerceCollegeMyCourseDetailListPresenter> mPresenterProvider) {
    return new CommerceCollegeMyCourseDetailListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceCollegeMyCourseDetailListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
