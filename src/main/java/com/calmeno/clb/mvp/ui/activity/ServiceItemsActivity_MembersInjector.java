/*
 * Dagger members injector for ServiceItemsActivity. It keeps a presenter provider and, when
 * injecting, places a presenter from it into the activity's mPresenter through the base activity's
 * injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ServiceItemsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceItemsActivity_MembersInjector implements MembersInjector<ServiceItemsActivity> {
  private final Provider<ServiceItemsPresenter> mPresenterProvider;

  public ServiceItemsActivity_MembersInjector(Provider<ServiceItemsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceItemsActivity> create(
      Provider<ServiceItemsPresenter> mPresenterProvider) {
    return new ServiceItemsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceItemsActivity instance) {
    // Each call asks the provider for a presenter. Whether that instance is new or shared depends
    // on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
