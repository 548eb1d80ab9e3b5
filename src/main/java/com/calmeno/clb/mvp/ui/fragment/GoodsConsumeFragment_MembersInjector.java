/*
 * Dagger member injector for the consumption fragment. On each injectMembers call it takes a
 * presenter from its provider and stores it in the fragment's mPresenter through the base
 * fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.GoodsConsumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsConsumeFragment_MembersInjector implements MembersInjector<GoodsConsumeFragment> {
  private final Provider<GoodsConsumePresenter> mPresenterProvider;

  public GoodsConsumeFragment_MembersInjector(
      Provider<GoodsConsumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsConsumeFragment> create(
      Provider<GoodsConsumePresenter> mPresenterProvider) {
    return new GoodsConsumeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsConsumeFragment instance) {
    // Whether repeated calls share one presenter depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
