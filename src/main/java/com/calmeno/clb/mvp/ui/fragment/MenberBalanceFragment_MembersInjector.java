/*
 * Dagger members injector for MenberBalanceFragment: it holds a provider of
 * MenberBalancePresenter, and each injectMembers call takes one presenter from it and passes it to
 * BaseFragment's helper, which sets the fragment's mPresenter. create is the static factory Dagger
 * uses to obtain it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MenberBalancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MenberBalanceFragment_MembersInjector implements MembersInjector<MenberBalanceFragment> {
  private final Provider<MenberBalancePresenter> mPresenterProvider;

  public MenberBalanceFragment_MembersInjector(
      Provider<MenberBalancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MenberBalanceFragment> create(
      Provider<MenberBalancePresenter> mPresenterProvider) {
    return new MenberBalanceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MenberBalanceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
