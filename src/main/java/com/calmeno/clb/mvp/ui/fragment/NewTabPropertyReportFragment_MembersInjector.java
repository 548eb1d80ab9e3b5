/*
 * Fills the presenter field of NewTabPropertyReportFragment. Each injectMembers call takes one
 * presenter from the provider and passes it to BaseFragment_MembersInjector, which sets it on the
 * fragment.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabPropertyReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTabPropertyReportFragment_MembersInjector implements MembersInjector<NewTabPropertyReportFragment> {
  private final Provider<NewTabPropertyReportPresenter> mPresenterProvider;

  public NewTabPropertyReportFragment_MembersInjector(
      Provider<NewTabPropertyReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabPropertyReportFragment> create(
      Provider<NewTabPropertyReportPresenter> mPresenterProvider) {
    return new NewTabPropertyReportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabPropertyReportFragment instance) {
    // Whether each call yields a new presenter or a shared one depends on the provider's scope,
    // not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
