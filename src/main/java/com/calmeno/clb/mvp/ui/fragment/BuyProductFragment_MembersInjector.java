/*
 * Dagger members injector for BuyProductFragment. It keeps a provider of BuyProductPresenter, and
 * on injectMembers it takes a presenter from that provider and sets it on the fragment through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.BuyProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyProductFragment_MembersInjector implements MembersInjector<BuyProductFragment> {
  private final Provider<BuyProductPresenter> mPresenterProvider;

  public BuyProductFragment_MembersInjector(Provider<BuyProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyProductFragment> create(
      Provider<BuyProductPresenter> mPresenterProvider) {
    return new BuyProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyProductFragment instance) {
    // get is called on each injection, so the provider's scope decides whether fragments share one
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
