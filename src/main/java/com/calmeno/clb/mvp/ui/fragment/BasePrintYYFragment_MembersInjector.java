/*
 * Gives a BasePrintYYFragment its presenter. injectMembers takes a presenter from the provider and
 * passes it to the base fragment's injector, which sets the presenter field.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.BasePrintYYPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintYYFragment_MembersInjector implements MembersInjector<BasePrintYYFragment> {
  private final Provider<BasePrintYYPresenter> mPresenterProvider;

  public BasePrintYYFragment_MembersInjector(Provider<BasePrintYYPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BasePrintYYFragment> create(Provider<BasePrintYYPresenter> mPresenterProvider) {
    return new BasePrintYYFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePrintYYFragment instance) {
    // Each injection calls get() once. The provider's scope decides whether the same presenter
    // comes back.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
