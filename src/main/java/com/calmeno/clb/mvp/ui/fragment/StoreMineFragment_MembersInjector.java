/*
 * Fills StoreMineFragment's presenter: the instance keeps a Provider of StoreMinePresenter, and
 * each injectMembers call takes one presenter from it and stores it in the fragment's base-class
 * mPresenter field through BaseFragment_MembersInjector, so the fragment must be injected before
 * it uses mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreMinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StoreMineFragment_MembersInjector
    implements MembersInjector<StoreMineFragment> {
  private final Provider<StoreMinePresenter> mPresenterProvider;

  public StoreMineFragment_MembersInjector(Provider<StoreMinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreMineFragment> create(
      Provider<StoreMinePresenter> mPresenterProvider) {
    return new StoreMineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreMineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
