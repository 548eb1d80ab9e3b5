/*
 * Injects a TbProductFragment during Dagger injection. Each injectMembers call asks the provider
 * for a presenter and stores it on the fragment through
 * BaseFragment_MembersInjector.injectMPresenter. create only wraps the constructor, so the
 * provider decides whether instances are shared.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TbProductFragment_MembersInjector implements MembersInjector<TbProductFragment> {
  private final Provider<TbProductPresenter> mPresenterProvider;

  public TbProductFragment_MembersInjector(Provider<TbProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TbProductFragment> create(
      Provider<TbProductPresenter> mPresenterProvider) {
    return new TbProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TbProductFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
