/*
 * Supplies a FosterMennageFragment with its presenter. The injector holds a presenter provider,
 * and each injectMembers call takes one presenter from that provider and passes it to the base
 * fragment's presenter setter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.FosterMennagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FosterMennageFragment_MembersInjector implements MembersInjector<FosterMennageFragment> {
  private final Provider<FosterMennagePresenter> mPresenterProvider;

  public FosterMennageFragment_MembersInjector(
      Provider<FosterMennagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FosterMennageFragment> create(
      Provider<FosterMennagePresenter> mPresenterProvider) {
    return new FosterMennageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FosterMennageFragment instance) {
    // A fresh get() is made on every injection, so injecting twice asks the provider twice.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
