/*
 * Injects a NewPhoneGiveRecordsFragment: on each injectMembers call it takes a presenter from the
 * stored provider and sets it on the fragment through the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneGiveRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneGiveRecordsFragment_MembersInjector implements MembersInjector<NewPhoneGiveRecordsFragment> {
  private final Provider<NewPhoneGiveRecordsPresenter> mPresenterProvider;

  public NewPhoneGiveRecordsFragment_MembersInjector(
      Provider<NewPhoneGiveRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneGiveRecordsFragment> create(
      Provider<NewPhoneGiveRecordsPresenter> mPresenterProvider) {
    return new NewPhoneGiveRecordsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneGiveRecordsFragment instance) {
    // The provider is asked on every call, so whether fragments share a presenter depends on that
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
