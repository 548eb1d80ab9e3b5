/*
 * Supplies a BaseLoadOutStorageActivity with its presenter. On each injectMembers call it asks
 * mPresenterProvider for a presenter and hands it to the base activity injector's injectMPresenter
 * helper, so the field is filled the same way as for other base activities. create is a static
 * factory that matches the constructor.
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
public final class BaseLoadOutStorageActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseLoadOutStorageActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseLoadOutStorageActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseLoadOutStorageActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseLoadOutStorageActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLoadOutStorageActivity<P> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
