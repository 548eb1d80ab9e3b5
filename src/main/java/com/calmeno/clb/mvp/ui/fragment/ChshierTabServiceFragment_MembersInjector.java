/*
 * Supplies a ChshierTabServiceFragment with its presenter: injectMembers takes an instance from
 * the provider on each call and hands it to the base fragment's injector, which sets mPresenter.
 * create does the same as calling the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ChshierTabServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChshierTabServiceFragment_MembersInjector implements MembersInjector<ChshierTabServiceFragment> {
  private final Provider<ChshierTabServicePresenter> mPresenterProvider;

  public ChshierTabServiceFragment_MembersInjector(
      Provider<ChshierTabServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChshierTabServiceFragment> create(
      Provider<ChshierTabServicePresenter> mPresenterProvider) {
    return new ChshierTabServiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChshierTabServiceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
