/*
 * Injects the presenter into the fragment: injectMembers takes a presenter from the provider and
 * passes it to the base fragment's presenter setter. setupFragmentComponent triggers this, and
 * getBannerList and getData skip their requests until it has happened.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStockStoreCatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStockStoreCatFragment_MembersInjector implements MembersInjector<NewStockStoreCatFragment> {
  private final Provider<NewStockStoreCatPresenter> mPresenterProvider;

  public NewStockStoreCatFragment_MembersInjector(
      Provider<NewStockStoreCatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStockStoreCatFragment> create(
      Provider<NewStockStoreCatPresenter> mPresenterProvider) {
    return new NewStockStoreCatFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStockStoreCatFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
