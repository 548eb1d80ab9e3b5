/*
 * Supplies the presenter to a BasePrintCeshierFragment. The provider given at construction,
 * directly or through create, is asked for a presenter on each injectMembers call, and
 * BaseFragment_MembersInjector.injectMPresenter stores it in the base fragment's presenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.BasePrintCeshierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintCeshierFragment_MembersInjector implements MembersInjector<BasePrintCeshierFragment> {
  private final Provider<BasePrintCeshierPresenter> mPresenterProvider;

  public BasePrintCeshierFragment_MembersInjector(Provider<BasePrintCeshierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasePrintCeshierFragment> create(
      Provider<BasePrintCeshierPresenter> mPresenterProvider) {
    return new BasePrintCeshierFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePrintCeshierFragment instance) {
    // get runs once per call; whether repeated calls share one presenter depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
