/*
 * Dagger members injector for BaseLoadActivity. create wraps a presenter Provider, and
 * injectMembers passes one presenter from it to BaseActivity_MembersInjector.injectMPresenter for
 * each instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoadActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseLoadActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseLoadActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseLoadActivity<P>> create(Provider<P> mPresenterProvider) {
    return new BaseLoadActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLoadActivity<P> instance) {
    // Each injection calls the provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
