/*
 * Dagger members injector for IntegrationFragment: it keeps a presenter provider, and on each
 * injectMembers call it takes a presenter from that provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.IntegrationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegrationFragment_MembersInjector implements MembersInjector<IntegrationFragment> {
  private final Provider<IntegrationPresenter> mPresenterProvider;

  public IntegrationFragment_MembersInjector(Provider<IntegrationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegrationFragment> create(
      Provider<IntegrationPresenter> mPresenterProvider) {
    return new IntegrationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegrationFragment instance) {
    // get() is called again on every injection, so whether fragments share a presenter depends on
    // how the provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
