/*
 * Dagger members injector for BaseLoadFragment: create wraps a presenter Provider, and
 * injectMembers pulls a presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoadFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseLoadFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseLoadFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseLoadFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseLoadFragment_MembersInjector<P>(mPresenterProvider);}

  @Override
  public void injectMembers(BaseLoadFragment<P> instance) {
    // get is called on every injection, so whether instances are shared depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
