/*
 * Sets the fragment's presenter. Each injectMembers call asks the provider for a presenter and
 * passes it to the base fragment's injector, which stores it in mPresenter. create is a static
 * factory that does the same as the constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStockStoreDogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStockStoreDogFragment_MembersInjector implements MembersInjector<NewStockStoreDogFragment> {
  private final Provider<NewStockStoreDogPresenter> mPresenterProvider;

  public NewStockStoreDogFragment_MembersInjector(
      Provider<NewStockStoreDogPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStockStoreDogFragment> create(
      Provider<NewStockStoreDogPresenter> mPresenterProvider) {
    return new NewStockStoreDogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStockStoreDogFragment instance) {
    // The presenter is fetched from the provider at injection time, not when this injector is
    // built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
