/*
 * Injects a NewGroupSMSFragment's presenter: each injectMembers call asks the stored Provider for
 * a NewGroupSMSPresenter and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewGroupSMSPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGroupSMSFragment_MembersInjector implements MembersInjector<NewGroupSMSFragment> {
  private final Provider<NewGroupSMSPresenter> mPresenterProvider;

  public NewGroupSMSFragment_MembersInjector(Provider<NewGroupSMSPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; the provider is stored unchanged and is not
   * called until injectMembers.
   */
  public static MembersInjector<NewGroupSMSFragment> create(
      Provider<NewGroupSMSPresenter> mPresenterProvider) {
    return new NewGroupSMSFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewGroupSMSFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
