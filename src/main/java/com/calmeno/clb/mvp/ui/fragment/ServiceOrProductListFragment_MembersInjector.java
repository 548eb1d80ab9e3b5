/*
 * Supplies a ServiceOrProductListFragment with its presenter. create wraps a Provider, and each
 * injectMembers call asks that provider for a presenter and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets it on the instance.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ServiceOrProductListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceOrProductListFragment_MembersInjector implements MembersInjector<ServiceOrProductListFragment> {
  private final Provider<ServiceOrProductListPresenter> mPresenterProvider;

  public ServiceOrProductListFragment_MembersInjector(
      Provider<ServiceOrProductListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceOrProductListFragment> create(
      Provider<ServiceOrProductListPresenter> mPresenterProvider) {
    return new ServiceOrProductListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceOrProductListFragment instance) {
    // get() is called once per injection, so whether two fragments share a presenter depends on
    // how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
