/*
 * Supplies a NewPhoneManageFragment with its presenter. injectMembers asks the provider for a
 * NewPhoneManagePresenter on every call and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. create and the constructor only store the
 * provider, so nothing is fetched before injectMembers runs.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneManageFragment_MembersInjector implements MembersInjector<NewPhoneManageFragment> {
  private final Provider<NewPhoneManagePresenter> mPresenterProvider;

  public NewPhoneManageFragment_MembersInjector(
      Provider<NewPhoneManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneManageFragment> create(
      Provider<NewPhoneManagePresenter> mPresenterProvider) {
    return new NewPhoneManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneManageFragment instance) {
    BaseFragment_MembersInjector.<NewPhoneManagePresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
