/*
 * Injects a ManagePresenter into a ManageFragment by passing a value from the supplied provider to
 * the shared base-fragment injection routine. This sets the fragment's presenter field before the
 * fragment uses it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageFragment_MembersInjector implements MembersInjector<ManageFragment> {
  private final Provider<ManagePresenter> mPresenterProvider;

  public ManageFragment_MembersInjector(Provider<ManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageFragment> create(Provider<ManagePresenter> mPresenterProvider) {
    return new ManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageFragment instance) {
    // Provider.get() is called once for each injectMembers call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
