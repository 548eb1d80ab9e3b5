/*
 * Supplies an ElemeOrderProcessFragment with its presenter for Dagger. The provider given to the
 * constructor or to create is kept, and each injectMembers call asks it for a presenter and stores
 * that in the fragment through the base fragment's presenter injection.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeOrderProcessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeOrderProcessFragment_MembersInjector implements MembersInjector<ElemeOrderProcessFragment> {
  private final Provider<ElemeOrderProcessPresenter> mPresenterProvider;

  public ElemeOrderProcessFragment_MembersInjector(
      Provider<ElemeOrderProcessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeOrderProcessFragment> create(
      Provider<ElemeOrderProcessPresenter> mPresenterProvider) {
    return new ElemeOrderProcessFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeOrderProcessFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
