/*
 * Injects the presenter into a SmallShopFragment: the provider given to the constructor or to
 * create is kept, and injectMembers hands one presenter from it to the base fragment's presenter
 * setter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.SmallShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SmallShopFragment_MembersInjector implements MembersInjector<SmallShopFragment> {
  private final Provider<SmallShopPresenter> mPresenterProvider;

  public SmallShopFragment_MembersInjector(Provider<SmallShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmallShopFragment> create(
      Provider<SmallShopPresenter> mPresenterProvider) {
    return new SmallShopFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmallShopFragment instance) {
    // The provider's get runs on every call, so whether two fragments share a presenter depends on
    // how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
