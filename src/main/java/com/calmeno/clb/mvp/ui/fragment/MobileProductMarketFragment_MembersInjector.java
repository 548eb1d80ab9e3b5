/*
 * Gives the product market fragment its presenter. On each injectMembers call it asks the provider
 * for a presenter and passes it to the base-fragment injector, which sets the fragment's presenter
 * field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MobileProductMarketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobileProductMarketFragment_MembersInjector implements MembersInjector<MobileProductMarketFragment> {
  private final Provider<MobileProductMarketPresenter> mPresenterProvider;

  public MobileProductMarketFragment_MembersInjector(
      Provider<MobileProductMarketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobileProductMarketFragment> create(
      Provider<MobileProductMarketPresenter> mPresenterProvider) {
    return new MobileProductMarketFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobileProductMarketFragment instance) {
    // The provider is queried on every injection; its scope decides whether instances are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
