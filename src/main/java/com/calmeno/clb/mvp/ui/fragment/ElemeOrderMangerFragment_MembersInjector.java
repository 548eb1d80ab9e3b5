/*
 * Supplies an ElemeOrderMangerFragment with its presenter for Dagger. The provider given to the
 * constructor or to create is kept, and each injectMembers call asks it for a presenter and stores
 * that in the fragment through the base fragment's presenter injection.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeOrderMangerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeOrderMangerFragment_MembersInjector implements MembersInjector<ElemeOrderMangerFragment> {
  private final Provider<ElemeOrderMangerPresenter> mPresenterProvider;

  public ElemeOrderMangerFragment_MembersInjector(
      Provider<ElemeOrderMangerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeOrderMangerFragment> create(
      Provider<ElemeOrderMangerPresenter> mPresenterProvider) {
    return new ElemeOrderMangerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeOrderMangerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
