/*
 * Injects a ProductRangePresenter from its provider into a SetProductRangeActivity through the
 * base activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ProductRangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetProductRangeActivity_MembersInjector implements MembersInjector<SetProductRangeActivity> {
  private final Provider<ProductRangePresenter> mPresenterProvider;

  public SetProductRangeActivity_MembersInjector(
      Provider<ProductRangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetProductRangeActivity> create(
      Provider<ProductRangePresenter> mPresenterProvider) {
    return new SetProductRangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetProductRangeActivity instance) {
    // A presenter is taken from the provider each time injection runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
