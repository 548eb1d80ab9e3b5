/*
 * Dagger members injector for BaseFragment2. It keeps a Provider for the presenter type.
 * injectMembers takes a value from that provider and passes it to the base fragment's presenter
 * injector, and create is a static factory that builds the injector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment2_MembersInjector<P extends IPresenter> implements MembersInjector<BaseFragment2<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment2_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseFragment2<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseFragment2_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment2<P> instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
