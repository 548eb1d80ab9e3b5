/*
 * Fills StoreDogUseFragment's presenter: the instance keeps a Provider of StoreDogUsePresenter,
 * and each injectMembers call takes one presenter from it and stores it in the fragment's
 * base-class mPresenter field through BaseFragment_MembersInjector. This must happen before
 * getData, which calls mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreDogUsePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StoreDogUseFragment_MembersInjector
    implements MembersInjector<StoreDogUseFragment> {
  private final Provider<StoreDogUsePresenter> mPresenterProvider;

  public StoreDogUseFragment_MembersInjector(Provider<StoreDogUsePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreDogUseFragment> create(
      Provider<StoreDogUsePresenter> mPresenterProvider) {
    return new StoreDogUseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreDogUseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
