/*
 * Supplies the activity's presenter by taking an instance from the provider and handing it to the
 * base activity's injector, which assigns mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ServiceTypeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceTypeListActivity_MembersInjector implements MembersInjector<ServiceTypeListActivity> {
  private final Provider<ServiceTypeListPresenter> mPresenterProvider;

  public ServiceTypeListActivity_MembersInjector(Provider<ServiceTypeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceTypeListActivity> create(Provider<ServiceTypeListPresenter> mPresenterProvider) {
    return new ServiceTypeListActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ServiceTypeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
