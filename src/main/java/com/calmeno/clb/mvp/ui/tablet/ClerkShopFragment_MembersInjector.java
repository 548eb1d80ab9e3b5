/*
 * Supplies the fragment's presenter by taking one instance from the provider on each injectMembers
 * call and passing it to the base fragment's injector, which sets the presenter field.
 */
package com.calmeno.clb.mvp.ui.tablet;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ClerkShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkShopFragment_MembersInjector implements MembersInjector<ClerkShopFragment> {
  private final Provider<ClerkShopPresenter> mPresenterProvider;

  public ClerkShopFragment_MembersInjector(Provider<ClerkShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClerkShopFragment> create(
      Provider<ClerkShopPresenter> mPresenterProvider) {
    return new ClerkShopFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClerkShopFragment instance) {
    // The presenter comes from the provider at injection time, so whether injections share one
    // instance depends on how that provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
