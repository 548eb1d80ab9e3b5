/*
 * Supplies a NewPhoneProductManageFragment with its presenter. injectMembers takes a
 * NewPhoneProductManagePresenter from the provider on each call and passes it, with the fragment,
 * to BaseFragment_MembersInjector.injectMPresenter. The constructor and create only store the
 * provider.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneProductManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneProductManageFragment_MembersInjector implements MembersInjector<NewPhoneProductManageFragment> {
  private final Provider<NewPhoneProductManagePresenter> mPresenterProvider;

  public NewPhoneProductManageFragment_MembersInjector(
      Provider<NewPhoneProductManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneProductManageFragment> create(
      Provider<NewPhoneProductManagePresenter> mPresenterProvider) {
    return new NewPhoneProductManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneProductManageFragment instance) {
    BaseFragment_MembersInjector.<NewPhoneProductManagePresenter>injectMPresenter(instance, mPresenterProvider.get());
  }
}
