/*
 * Dagger injector for MenbersNewFragment: each injectMembers call fetches a presenter from the
 * stored provider and passes it to the base fragment injector, which sets the fragment's presenter
 * field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MenbersNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenbersNewFragment_MembersInjector implements MembersInjector<MenbersNewFragment> {
  private final Provider<MenbersNewPresenter> mPresenterProvider;

  public MenbersNewFragment_MembersInjector(Provider<MenbersNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MenbersNewFragment> create(
      Provider<MenbersNewPresenter> mPresenterProvider) {
    return new MenbersNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MenbersNewFragment instance) {
    // A fresh get is made on every injection, so whether instances are shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
