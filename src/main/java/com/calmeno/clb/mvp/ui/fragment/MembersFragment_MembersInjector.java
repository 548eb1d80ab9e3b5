/*
 * Gives MembersFragment its presenter: injectMembers takes an instance from the provider and
 * stores it in the fragment's mPresenter through the base fragment's injector, the same way the
 * other fragments in this package are injected.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MembersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MembersFragment_MembersInjector implements MembersInjector<MembersFragment> {
  private final Provider<MembersPresenter> mPresenterProvider;

  public MembersFragment_MembersInjector(Provider<MembersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MembersFragment> create(
      Provider<MembersPresenter> mPresenterProvider) {
    return new MembersFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MembersFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
