/*
 * Supplies the fragment's presenter for injection: each call to injectMembers takes an instance
 * from mPresenterProvider and passes it to BaseFragment_MembersInjector.injectMPresenter. create
 * is a static factory that does the same as the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewInStoragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInStorageFragment_MembersInjector implements MembersInjector<NewInStorageFragment> {
  private final Provider<NewInStoragePresenter> mPresenterProvider;

  public NewInStorageFragment_MembersInjector(
      Provider<NewInStoragePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewInStorageFragment> create(
      Provider<NewInStoragePresenter> mPresenterProvider) {
    return new NewInStorageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewInStorageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
