/*
 * Puts the presenter into a BasePrintInfoFragmentFragment. create wraps a Provider, and
 * injectMembers takes a presenter from it and stores it in the fragment's mPresenter through
 * BaseFragment_MembersInjector. This happens when the component's inject(this) runs inside
 * setupFragmentComponent.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.basePrintInfoFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintInfoFragmentFragment_MembersInjector implements MembersInjector<BasePrintInfoFragmentFragment> {
  private final Provider<basePrintInfoFragmentPresenter> mPresenterProvider;

  public BasePrintInfoFragmentFragment_MembersInjector(
      Provider<basePrintInfoFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasePrintInfoFragmentFragment> create(
      Provider<basePrintInfoFragmentPresenter> mPresenterProvider) {
    return new BasePrintInfoFragmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePrintInfoFragmentFragment instance) {
    // Each call asks the provider again, so whether the same presenter is reused depends on how
    // its binding is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
