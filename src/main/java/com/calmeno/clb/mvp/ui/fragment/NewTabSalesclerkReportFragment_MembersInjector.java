/*
 * Supplies the fragment's presenter during Dagger member injection. The provider is fixed when the
 * injector is built, and create is a factory that does the same as the constructor. Each
 * injectMembers call asks the provider for a presenter and passes it to
 * BaseFragment_MembersInjector, which sets the presenter field on the fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabSalesclerkReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSalesclerkReportFragment_MembersInjector
    implements MembersInjector<NewTabSalesclerkReportFragment> {
  private final Provider<NewTabSalesclerkReportPresenter> mPresenterProvider;

  public NewTabSalesclerkReportFragment_MembersInjector(
      Provider<NewTabSalesclerkReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabSalesclerkReportFragment> create(
      Provider<NewTabSalesclerkReportPresenter> mPresenterProvider) {
    return new NewTabSalesclerkReportFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(NewTabSalesclerkReportFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
