/*
 * Fills the fragment's presenter field: each injectMembers call takes a value from the provider
 * and stores it through the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ChshierTabFosterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChshierTabFosterFragment_MembersInjector implements MembersInjector<ChshierTabFosterFragment> {
  private final Provider<ChshierTabFosterPresenter> mPresenterProvider;

  public ChshierTabFosterFragment_MembersInjector(
      Provider<ChshierTabFosterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChshierTabFosterFragment> create(
      Provider<ChshierTabFosterPresenter> mPresenterProvider) {
    return new ChshierTabFosterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChshierTabFosterFragment instance) {
    // The provider decides whether the same presenter or a new one comes back on each call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
