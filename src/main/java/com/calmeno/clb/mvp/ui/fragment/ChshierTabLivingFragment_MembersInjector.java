/*
 * Supplies the fragment's presenter during Dagger member injection: the provider given at
 * construction or through create is asked for a presenter, which is stored as the fragment's
 * mPresenter through the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ChshierTabLivingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChshierTabLivingFragment_MembersInjector
    implements MembersInjector<ChshierTabLivingFragment> {
  private final Provider<ChshierTabLivingPresenter> mPresenterProvider;

  public ChshierTabLivingFragment_MembersInjector(Provider<ChshierTabLivingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChshierTabLivingFragment> create(Provider<ChshierTabLivingPresenter> mPresenterProvider) {
    return new ChshierTabLivingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChshierTabLivingFragment instance) {
    // Each call asks the provider again, so the provider's own scope decides whether fragments
    // share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
