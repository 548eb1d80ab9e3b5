/*
 * Dagger members injector for the stock-in record fragment. It stores the presenter provider
 * passed at creation. injectMembers takes one presenter from that provider and assigns it to the
 * fragment's mPresenter through BaseFragment_MembersInjector. getData in the fragment skips its
 * request while mPresenter is still null.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabInStorageRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabInStorageRecordFragment_MembersInjector implements MembersInjector<NewTabInStorageRecordFragment> {
  private final Provider<NewTabInStorageRecordPresenter> mPresenterProvider;

  public NewTabInStorageRecordFragment_MembersInjector(
      Provider<NewTabInStorageRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabInStorageRecordFragment> create(
      Provider<NewTabInStorageRecordPresenter> mPresenterProvider) {
    return new NewTabInStorageRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabInStorageRecordFragment instance) {
    // Whether get() returns a fresh or a shared presenter depends on the scope of the binding
    // behind the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
