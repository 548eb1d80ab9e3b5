/*
 * Injects the goods-list fragment. Each injectMembers call takes a presenter from the provider and
 * hands it to the base fragment's injectMPresenter, which sets mPresenter, so injection must
 * happen before refreshData or synstock use it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanSynGoodMangerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanSynGoodMangerFragment_MembersInjector implements MembersInjector<MeituanSynGoodMangerFragment> {
  private final Provider<MeituanSynGoodMangerPresenter> mPresenterProvider;

  public MeituanSynGoodMangerFragment_MembersInjector(
      Provider<MeituanSynGoodMangerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanSynGoodMangerFragment> create(
      Provider<MeituanSynGoodMangerPresenter> mPresenterProvider) {
    return new MeituanSynGoodMangerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanSynGoodMangerFragment instance) {
    // The provider is queried once per injected instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
