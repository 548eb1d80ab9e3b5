/*
 * Injects the presenter into a ServiceConsumeFragment. The injector holds one provider, and
 * injectMembers takes an instance from it on each call and passes it to the base fragment's
 * presenter setter. create is a static factory that builds the same injector from a provider.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.ServiceConsumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceConsumeFragment_MembersInjector
    implements MembersInjector<ServiceConsumeFragment> {
  private final Provider<ServiceConsumePresenter> mPresenterProvider;

  public ServiceConsumeFragment_MembersInjector(
      Provider<ServiceConsumePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceConsumeFragment> create(
      Provider<ServiceConsumePresenter> mPresenterProvider) {
    return new ServiceConsumeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceConsumeFragment instance) {
    // get() runs once per injection; the provider's scope decides whether instances are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
