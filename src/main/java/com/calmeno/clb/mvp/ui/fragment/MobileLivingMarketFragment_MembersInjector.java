/*
 * Gives a MobileLivingMarketFragment its MobileLivingMarketPresenter. injectMembers takes an
 * instance from the provider each time it is called and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets it as the fragment's presenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MobileLivingMarketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MobileLivingMarketFragment_MembersInjector implements MembersInjector<MobileLivingMarketFragment> {
  private final Provider<MobileLivingMarketPresenter> mPresenterProvider;

  public MobileLivingMarketFragment_MembersInjector(
      Provider<MobileLivingMarketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobileLivingMarketFragment> create(
      Provider<MobileLivingMarketPresenter> mPresenterProvider) {
    return new MobileLivingMarketFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobileLivingMarketFragment instance) {
    // Provider.get runs once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
