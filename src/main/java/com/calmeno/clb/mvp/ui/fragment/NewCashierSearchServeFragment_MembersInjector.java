/*
 * Supplies the fragment's presenter: injectMembers takes an instance from the provider and stores
 * it as the fragment's mPresenter through the base fragment's injector, which is how the
 * component's inject call fills mPresenter before the fragment uses it. create is a static factory
 * over the same constructor.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewCashierSearchServePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCashierSearchServeFragment_MembersInjector
    implements MembersInjector<NewCashierSearchServeFragment> {
  private final Provider<NewCashierSearchServePresenter> mPresenterProvider;

  public NewCashierSearchServeFragment_MembersInjector(
      Provider<NewCashierSearchServePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewCashierSearchServeFragment> create(
      Provider<NewCashierSearchServePresenter> mPresenterProvider) {
    return new NewCashierSearchServeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewCashierSearchServeFragment instance) {
    // Uses whatever instance the provider returns at the moment of injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
