/*
 * Dagger members injector that gives the fragment its presenter. Each injectMembers call takes a
 * presenter from the provider and hands it to the base fragment injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabTransfersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabTransfersFragment_MembersInjector
    implements MembersInjector<NewTabTransfersFragment> {
  private final Provider<NewTabTransfersPresenter> mPresenterProvider;

  public NewTabTransfersFragment_MembersInjector(
      Provider<NewTabTransfersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabTransfersFragment> create(
      Provider<NewTabTransfersPresenter> mPresenterProvider) {
    return new NewTabTransfersFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabTransfersFragment instance) {
    // The provider is consulted on every injection rather than once at construction.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
