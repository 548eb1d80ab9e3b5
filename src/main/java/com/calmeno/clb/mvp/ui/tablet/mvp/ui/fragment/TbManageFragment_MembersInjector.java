/*
 * Supplies a TbManagePresenter to a TbManageFragment. create wraps the provider, and injectMembers
 * takes a presenter from it on each call and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbManageFragment_MembersInjector implements MembersInjector<TbManageFragment> {
  /**
   * Source of presenters; it is read only inside injectMembers.
   */
  private final Provider<TbManagePresenter> mPresenterProvider;

  public TbManageFragment_MembersInjector(Provider<TbManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TbManageFragment> create(
      Provider<TbManagePresenter> mPresenterProvider) {
    return new TbManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TbManageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
