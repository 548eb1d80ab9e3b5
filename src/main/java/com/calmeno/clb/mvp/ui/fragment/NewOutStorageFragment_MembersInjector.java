/*
 * Injects the fragment's presenter: each injectMembers call takes one NewOutStoragePresenter from
 * the stored provider and passes it to BaseFragment_MembersInjector to set on the fragment. The
 * constructor and create both just keep the provider.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewOutStoragePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOutStorageFragment_MembersInjector implements MembersInjector<NewOutStorageFragment> {
  private final Provider<NewOutStoragePresenter> mPresenterProvider;

  public NewOutStorageFragment_MembersInjector(Provider<NewOutStoragePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewOutStorageFragment> create(
      Provider<NewOutStoragePresenter> mPresenterProvider) {
    return new NewOutStorageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewOutStorageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
