/*
 * Gives a NewTabOutStorageRecordFragment its presenter. The constructor or create stores the
 * provider, and injectMembers pulls one presenter from it per call and assigns it through the base
 * fragment's injector, so mPresenter is set only once injection runs.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabOutStorageRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabOutStorageRecordFragment_MembersInjector implements MembersInjector<NewTabOutStorageRecordFragment> {
  private final Provider<NewTabOutStorageRecordPresenter> mPresenterProvider;

  public NewTabOutStorageRecordFragment_MembersInjector(
      Provider<NewTabOutStorageRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabOutStorageRecordFragment> create(
      Provider<NewTabOutStorageRecordPresenter> mPresenterProvider) {
    return new NewTabOutStorageRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabOutStorageRecordFragment instance) {
    // Until this runs, the fragment's null check in getData skips sending any request.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
