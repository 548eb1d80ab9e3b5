/*
 * Dagger members injector for SmallShopConsumeFragment: create wraps a presenter provider. On each
 * call, injectMembers asks that provider for a presenter and stores it as the fragment's
 * mPresenter through the base-class injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.SmallShopConsumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallShopConsumeFragment_MembersInjector implements MembersInjector<SmallShopConsumeFragment> {
  /**
   * Source of the presenter; whether each get returns a new object depends on the component's
   * scoping.
   */
  private final Provider<SmallShopConsumePresenter> mPresenterProvider;

  public SmallShopConsumeFragment_MembersInjector(
      Provider<SmallShopConsumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmallShopConsumeFragment> create(
      Provider<SmallShopConsumePresenter> mPresenterProvider) {
    return new SmallShopConsumeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmallShopConsumeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
