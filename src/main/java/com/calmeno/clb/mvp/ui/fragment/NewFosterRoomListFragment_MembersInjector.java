/*
 * Fills in the fragment's presenter field through Dagger: the component built in
 * setupFragmentComponent passes the fragment here, and injectMembers sets mPresenter from the
 * provider.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewFosterRoomListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterRoomListFragment_MembersInjector implements MembersInjector<NewFosterRoomListFragment> {
  private final Provider<NewFosterRoomListPresenter> mPresenterProvider;

  public NewFosterRoomListFragment_MembersInjector(
      Provider<NewFosterRoomListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFosterRoomListFragment> create(
      Provider<NewFosterRoomListPresenter> mPresenterProvider) {
    return new NewFosterRoomListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFosterRoomListFragment instance) {
    // A presenter is taken from the provider on each injection. Whether it is a new instance
    // depends on the provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
