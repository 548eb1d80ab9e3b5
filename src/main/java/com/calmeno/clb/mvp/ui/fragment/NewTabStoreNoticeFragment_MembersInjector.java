/*
 * Injects the presenter into a NewTabStoreNoticeFragment. Each call to injectMembers takes one
 * presenter from the provider and hands it to BaseFragment_MembersInjector.injectMPresenter, which
 * sets the fragment's mPresenter field. The static create method only wraps the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStoreNoticePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStoreNoticeFragment_MembersInjector
    implements MembersInjector<NewTabStoreNoticeFragment> {
  private final Provider<NewTabStoreNoticePresenter> mPresenterProvider;

  public NewTabStoreNoticeFragment_MembersInjector(
      Provider<NewTabStoreNoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabStoreNoticeFragment> create(
      Provider<NewTabStoreNoticePresenter> mPresenterProvider) {
    return new NewTabStoreNoticeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabStoreNoticeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
