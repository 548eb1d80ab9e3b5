/*
 * Gives the fragment its presenter: create wraps a Provider, and each injectMembers call takes a
 * presenter from that provider and hands it to the base fragment's injector, which stores it in
 * mPresenter. Each call to the injector can get a different presenter, depending on how the
 * provider is scoped.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ChshierTabServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChshierTabSetServiceFragment_MembersInjector implements MembersInjector<ChshierTabSetServiceFragment> {
  private final Provider<ChshierTabServicePresenter> mPresenterProvider;

  public ChshierTabSetServiceFragment_MembersInjector(
      Provider<ChshierTabServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChshierTabSetServiceFragment> create(
      Provider<ChshierTabServicePresenter> mPresenterProvider) {
    return new ChshierTabSetServiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChshierTabSetServiceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
