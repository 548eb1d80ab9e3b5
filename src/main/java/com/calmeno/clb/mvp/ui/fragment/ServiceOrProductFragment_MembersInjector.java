/*
 * Supplies the presenter to a ServiceOrProductFragment. The injector keeps a Provider, and on each
 * injectMembers call it takes one presenter from it and passes it to the base fragment's injector,
 * which stores it as mPresenter. Whether repeated calls share a presenter depends on the Provider.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ServiceOrProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceOrProductFragment_MembersInjector
    implements MembersInjector<ServiceOrProductFragment> {
  private final Provider<ServiceOrProductPresenter> mPresenterProvider;

  public ServiceOrProductFragment_MembersInjector(
      Provider<ServiceOrProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceOrProductFragment> create(
      Provider<ServiceOrProductPresenter> mPresenterProvider) {
    return new ServiceOrProductFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceOrProductFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
