/*
 * Dagger members injector that puts a presenter into a NewActivityCouponFragment. create wraps a
 * presenter provider, and each injectMembers call takes one presenter from it and passes it to
 * BaseFragment_MembersInjector to set mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewActivityCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewActivityCouponFragment_MembersInjector
    implements MembersInjector<NewActivityCouponFragment> {
  private final Provider<NewActivityCouponPresenter> mPresenterProvider;

  public NewActivityCouponFragment_MembersInjector(
      Provider<NewActivityCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewActivityCouponFragment> create(
      Provider<NewActivityCouponPresenter> mPresenterProvider) {
    return new NewActivityCouponFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewActivityCouponFragment instance) {
    // This is where the fragment's mPresenter is set. Until then getData and getOperate send
    // nothing.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
