/*
 * Supplies the fragment's presenter. The provider given to create or the constructor is kept, and
 * each injectMembers call takes one presenter from it and hands it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the base fragment's presenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanGoodManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanGoodManagerFragment_MembersInjector implements MembersInjector<MeituanGoodManagerFragment> {
  private final Provider<MeituanGoodManagerPresenter> mPresenterProvider;

  public MeituanGoodManagerFragment_MembersInjector(
      Provider<MeituanGoodManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanGoodManagerFragment> create(
      Provider<MeituanGoodManagerPresenter> mPresenterProvider) {
    return new MeituanGoodManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanGoodManagerFragment instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
