/*
 * Supplies the fragment's presenter. It keeps a Provider of NewTabSalesProductDetailPresenter, and
 * injectMembers takes an instance from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter. create only wraps the constructor, and whether
 * each injection gets a new presenter depends on the provider.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabSalesProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSalesProductDetailFragment_MembersInjector
    implements MembersInjector<NewTabSalesProductDetailFragment> {
  private final Provider<NewTabSalesProductDetailPresenter> mPresenterProvider;

  public NewTabSalesProductDetailFragment_MembersInjector(
      Provider<NewTabSalesProductDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabSalesProductDetailFragment> create(
      Provider<NewTabSalesProductDetailPresenter> mPresenterProvider) {
    return new NewTabSalesProductDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabSalesProductDetailFragment instance) {
    // Runs when setupFragmentComponent calls inject; until then the fragment's mPresenter is
    // unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
