/*
 * Injects a ProductRangePresenter, the same presenter type the product range screen uses, into a
 * SetServiceRangeActivity through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ProductRangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetServiceRangeActivity_MembersInjector implements MembersInjector<SetServiceRangeActivity> {
  private final Provider<ProductRangePresenter> mPresenterProvider;

  public SetServiceRangeActivity_MembersInjector(
      Provider<ProductRangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetServiceRangeActivity> create(
      Provider<ProductRangePresenter> mPresenterProvider) {
    return new SetServiceRangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetServiceRangeActivity instance) {
    // A presenter is taken from the provider on every injection call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
