/*
 * Supplies a BaseLoadChildActivity with its presenter. Each injectMembers call asks
 * mPresenterProvider for a presenter and passes it to the base activity injector's
 * injectMPresenter helper, so the presenter field is set the same way as for any base activity.
 * create builds the same injector as the constructor.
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
public final class BaseLoadChildActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseLoadChildActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseLoadChildActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseLoadChildActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseLoadChildActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLoadChildActivity<P> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
