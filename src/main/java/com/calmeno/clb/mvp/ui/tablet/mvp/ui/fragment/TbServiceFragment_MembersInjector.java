/*
 * Supplies TbServiceFragment's presenter from a Dagger Provider. injectMembers takes one instance
 * from mPresenterProvider and passes it to the base fragment's injector, which sets mPresenter;
 * create wraps a given provider.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbServiceFragment_MembersInjector implements MembersInjector<TbServiceFragment> {
  private final Provider<TbServicePresenter> mPresenterProvider;

  public TbServiceFragment_MembersInjector(Provider<TbServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TbServiceFragment> create(
      Provider<TbServicePresenter> mPresenterProvider) {
    return new TbServiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TbServiceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
