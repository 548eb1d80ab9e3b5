/*
 * Supplies the fragment's presenter. injectMembers takes a presenter from the provider and hands
 * it to BaseFragment_MembersInjector, which stores it as the fragment's mPresenter. The fragment's
 * setupFragmentComponent calls inject, which leads here.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabSalesLivingDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTabSalesLivingDetailFragment_MembersInjector implements MembersInjector<NewTabSalesLivingDetailFragment> {
  private final Provider<NewTabSalesLivingDetailPresenter> mPresenterProvider;

  public NewTabSalesLivingDetailFragment_MembersInjector(
      Provider<NewTabSalesLivingDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabSalesLivingDetailFragment> create(
      Provider<NewTabSalesLivingDetailPresenter> mPresenterProvider) {
    return new NewTabSalesLivingDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabSalesLivingDetailFragment instance) {
    // A presenter is fetched from the provider each time injectMembers runs.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
