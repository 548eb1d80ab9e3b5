/*
 * Supplies the fragment's presenter. It keeps a provider of ChshierTabProductPresenter, and
 * injectMembers takes one instance from it and stores it in the fragment's base-class presenter
 * field through BaseFragment_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ChshierTabProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChshierTabProductFragment_MembersInjector implements MembersInjector<ChshierTabProductFragment> {
  private final Provider<ChshierTabProductPresenter> mPresenterProvider;

  public ChshierTabProductFragment_MembersInjector(
      Provider<ChshierTabProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChshierTabProductFragment> create(
      Provider<ChshierTabProductPresenter> mPresenterProvider) {
    return new ChshierTabProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChshierTabProductFragment instance) {
    // The provider is asked on every call, so whether the same presenter is reused depends on how
    // that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
