/*
 * Dagger members injector for BaseLoadActivity2. create wraps a presenter Provider, and
 * injectMembers hands one presenter from it to BaseActivity_MembersInjector.injectMPresenter for
 * each instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoadActivity2_MembersInjector<P extends IPresenter> implements MembersInjector<BaseLoadActivity2<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseLoadActivity2_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseLoadActivity2<P>> create(Provider<P> mPresenterProvider) {
    return new BaseLoadActivity2_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLoadActivity2<P> instance) {
    // The provider is asked anew on each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
