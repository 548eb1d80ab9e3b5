/*
 * Supplies the goods-list fragment's presenter: injectMembers takes a value from the provider and
 * passes it to the base fragment injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeSynGoodManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeSynGoodManageFragment_MembersInjector implements MembersInjector<ElemeSynGoodManageFragment> {
  private final Provider<ElemeSynGoodManagePresenter> mPresenterProvider;

  public ElemeSynGoodManageFragment_MembersInjector(
      Provider<ElemeSynGoodManagePresenter> mPresenterProvider) {
    // The provider is kept and queried on every injectMembers call.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeSynGoodManageFragment> create(
      Provider<ElemeSynGoodManagePresenter> mPresenterProvider) {
    return new ElemeSynGoodManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeSynGoodManageFragment instance) {
    // Dagger components call this when inject runs, here from setupFragmentComponent.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
