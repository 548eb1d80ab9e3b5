/*
 * Injects the fragment's presenter: each injectMembers call takes one presenter from the provider
 * and hands it to the base fragment's injector, so whether instances are shared between injections
 * depends on how that provider is scoped.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabOperationReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabOperationReportFragment_MembersInjector
    implements MembersInjector<NewTabOperationReportFragment> {
  private final Provider<NewTabOperationReportPresenter> mPresenterProvider;

  public NewTabOperationReportFragment_MembersInjector(
      Provider<NewTabOperationReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabOperationReportFragment> create(
      Provider<NewTabOperationReportPresenter> mPresenterProvider) {
    return new NewTabOperationReportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabOperationReportFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
