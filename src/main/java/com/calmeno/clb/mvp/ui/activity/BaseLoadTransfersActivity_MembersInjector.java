/*
 * Supplies a BaseLoadTransfersActivity with its presenter. Each injectMembers call takes a
 * presenter from mPresenterProvider and passes it to the base activity injector's injectMPresenter
 * helper, which sets the presenter field shared by base activities. create offers the same
 * construction as a static factory.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseLoadTransfersActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseLoadTransfersActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseLoadTransfersActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseLoadTransfersActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseLoadTransfersActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLoadTransfersActivity<P> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
