/*
 * Supplies ElemeGoodManageFragment's presenter through Dagger. The injector keeps the presenter
 * provider it was built with. Each injectMembers call asks that provider for a presenter and
 * passes it to the base fragment's presenter injector, which runs before the fragment uses
 * mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeGoodManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ElemeGoodManageFragment_MembersInjector implements MembersInjector<ElemeGoodManageFragment> {
  private final Provider<ElemeGoodManagePresenter> mPresenterProvider;

  public ElemeGoodManageFragment_MembersInjector(
      Provider<ElemeGoodManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeGoodManageFragment> create(
      Provider<ElemeGoodManagePresenter> mPresenterProvider) {
    return new ElemeGoodManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeGoodManageFragment instance) {
    // A new get() on every call, so whether presenters are shared depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
