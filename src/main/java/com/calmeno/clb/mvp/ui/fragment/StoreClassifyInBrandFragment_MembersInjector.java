/*
 * Supplies StoreClassifyInBrandFragment's presenter by taking a StoreClassifyInBrandPresenter from
 * the provider and storing it in mPresenter through the base fragment's injector. create and the
 * constructor only wrap the provider; nothing is fetched until injectMembers runs.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreClassifyInBrandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreClassifyInBrandFragment_MembersInjector implements MembersInjector<StoreClassifyInBrandFragment> {
  private final Provider<StoreClassifyInBrandPresenter> mPresenterProvider;

  public StoreClassifyInBrandFragment_MembersInjector(
      Provider<StoreClassifyInBrandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreClassifyInBrandFragment> create(
      Provider<StoreClassifyInBrandPresenter> mPresenterProvider) {
    return new StoreClassifyInBrandFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreClassifyInBrandFragment instance) {
    // get() is called once on each injection, not when the injector is built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
