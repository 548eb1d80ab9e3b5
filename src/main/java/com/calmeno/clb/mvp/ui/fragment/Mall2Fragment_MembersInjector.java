/*
 * Injects a Mall2Presenter into a Mall2Fragment by passing a value from the supplied provider to
 * the shared base-fragment injection routine. This sets the fragment's presenter field before the
 * fragment uses it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.Mall2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Mall2Fragment_MembersInjector implements MembersInjector<Mall2Fragment> {
  private final Provider<Mall2Presenter> mPresenterProvider;

  public Mall2Fragment_MembersInjector(Provider<Mall2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Mall2Fragment> create(Provider<Mall2Presenter> mPresenterProvider) {
    return new Mall2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Mall2Fragment instance) {
    // Provider.get() is called once for each injectMembers call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
