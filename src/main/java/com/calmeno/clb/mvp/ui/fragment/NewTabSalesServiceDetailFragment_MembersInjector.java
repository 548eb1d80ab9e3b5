/*
 * Supplies the fragment with its presenter: injectMembers takes a presenter from the provider on
 * each call and passes it, together with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. Whether repeated calls share one presenter
 * depends on the provider's scope.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabSalesServiceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSalesServiceDetailFragment_MembersInjector implements MembersInjector<NewTabSalesServiceDetailFragment> {
  /**
   * Queried only inside injectMembers, so the presenter is obtained when injection runs, not when
   * this object is built.
   */
  private final Provider<NewTabSalesServiceDetailPresenter> mPresenterProvider;

  public NewTabSalesServiceDetailFragment_MembersInjector(
      Provider<NewTabSalesServiceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory equal to the constructor.
   */
  public static MembersInjector<NewTabSalesServiceDetailFragment> create(
      Provider<NewTabSalesServiceDetailPresenter> mPresenterProvider) {
    return new NewTabSalesServiceDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabSalesServiceDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
