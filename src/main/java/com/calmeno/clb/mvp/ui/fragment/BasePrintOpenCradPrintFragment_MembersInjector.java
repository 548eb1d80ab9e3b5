/*
 * Supplies the presenter to a BasePrintOpenCradPrintFragment. create stores a Provider, and
 * injectMembers takes a presenter from it and sets the fragment's mPresenter through
 * BaseFragment_MembersInjector. This runs when the component's inject(this) is called from
 * setupFragmentComponent.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.BasePrintOpenCradPrintPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintOpenCradPrintFragment_MembersInjector implements MembersInjector<BasePrintOpenCradPrintFragment> {
  private final Provider<BasePrintOpenCradPrintPresenter> mPresenterProvider;

  public BasePrintOpenCradPrintFragment_MembersInjector(
      Provider<BasePrintOpenCradPrintPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasePrintOpenCradPrintFragment> create(
      Provider<BasePrintOpenCradPrintPresenter> mPresenterProvider) {
    return new BasePrintOpenCradPrintFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePrintOpenCradPrintFragment instance) {
    // A fresh get on every injection; whether one presenter is shared depends on how the provider
    // is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
