/*
 * Dagger members injector for BuyProductStatiFragment. It holds a provider of
 * BuyProductStatiPresenter, and injectMembers passes one presenter from it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.BuyProductStatiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyProductStatiFragment_MembersInjector implements MembersInjector<BuyProductStatiFragment> {
  private final Provider<BuyProductStatiPresenter> mPresenterProvider;

  public BuyProductStatiFragment_MembersInjector(
      Provider<BuyProductStatiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyProductStatiFragment> create(
      Provider<BuyProductStatiPresenter> mPresenterProvider) {
    return new BuyProductStatiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyProductStatiFragment instance) {
    // Runs during the component's inject call in setupFragmentComponent, before initView copies
    // mPresenter into the static field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
