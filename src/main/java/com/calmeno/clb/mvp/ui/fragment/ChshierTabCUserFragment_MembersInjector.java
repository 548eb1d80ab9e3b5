/*
 * Dagger members injector for the fragment: create wraps a presenter provider, and injectMembers
 * takes one presenter from it and hands it to the base fragment's injector, which stores it as
 * mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ChshierTabCUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChshierTabCUserFragment_MembersInjector implements MembersInjector<ChshierTabCUserFragment> {
  private final Provider<ChshierTabCUserPresenter> mPresenterProvider;

  public ChshierTabCUserFragment_MembersInjector(
      Provider<ChshierTabCUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChshierTabCUserFragment> create(
      Provider<ChshierTabCUserPresenter> mPresenterProvider) {
    return new ChshierTabCUserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChshierTabCUserFragment instance) {
    // get() is called on every injection, so whether presenters are shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
