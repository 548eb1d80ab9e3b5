/*
 * Holds a provider for the presenter and, when injectMembers runs, takes a presenter from it and
 * stores it in the activity's mPresenter through the base activity's injector. create is a static
 * factory that does the same as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ServiceSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceSetActivity_MembersInjector implements MembersInjector<ServiceSetActivity> {
  private final Provider<ServiceSetPresenter> mPresenterProvider;

  public ServiceSetActivity_MembersInjector(Provider<ServiceSetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceSetActivity> create(
      Provider<ServiceSetPresenter> mPresenterProvider) {
    return new ServiceSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceSetActivity instance) {
    // The provider is asked on each call, so whether two activities share a presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
