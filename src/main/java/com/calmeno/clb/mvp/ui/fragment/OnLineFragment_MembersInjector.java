/*
 * Supplies the fragment's presenter: injectMembers takes an OnLinePresenter from the provider and
 * stores it into the fragment's mPresenter through the base fragment's injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.OnLinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLineFragment_MembersInjector implements MembersInjector<OnLineFragment> {
  private final Provider<OnLinePresenter> mPresenterProvider;

  public OnLineFragment_MembersInjector(Provider<OnLinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnLineFragment> create(
      Provider<OnLinePresenter> mPresenterProvider) {
    return new OnLineFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * This must run before the fragment sends requests, because getDatas skips them while mPresenter
   * is null.
   */
  @Override
  public void injectMembers(OnLineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
