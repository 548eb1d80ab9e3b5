/*
 * Dagger members injector that gives a MobileMenberStatementFragment its presenter. It holds a
 * provider passed in through the constructor or through create.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MobileMenberStatementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MobileMenberStatementFragment_MembersInjector implements MembersInjector<MobileMenberStatementFragment> {
  private final Provider<MobileMenberStatementPresenter> mPresenterProvider;

  public MobileMenberStatementFragment_MembersInjector(
      Provider<MobileMenberStatementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MobileMenberStatementFragment> create(
      Provider<MobileMenberStatementPresenter> mPresenterProvider) {
    return new MobileMenberStatementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MobileMenberStatementFragment instance) {
    // Asks the provider for a presenter on each injection and assigns it through the base
    // fragment's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
