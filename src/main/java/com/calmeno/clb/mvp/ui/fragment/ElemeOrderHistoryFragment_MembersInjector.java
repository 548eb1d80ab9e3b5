/*
 * Supplies the fragment's presenter from a Provider. On each call, injectMembers takes a fresh
 * instance from mPresenterProvider and passes it to BaseFragment_MembersInjector.injectMPresenter,
 * which assigns the fragment's mPresenter. The static create method only wraps the provider, and
 * the injector holds no other state.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeOrderHistoryPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElemeOrderHistoryFragment_MembersInjector implements MembersInjector<ElemeOrderHistoryFragment> {
  private final Provider<ElemeOrderHistoryPresenter> mPresenterProvider;

  public ElemeOrderHistoryFragment_MembersInjector(
      Provider<ElemeOrderHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeOrderHistoryFragment> create(
      Provider<ElemeOrderHistoryPresenter> mPresenterProvider) {
    return new ElemeOrderHistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeOrderHistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
