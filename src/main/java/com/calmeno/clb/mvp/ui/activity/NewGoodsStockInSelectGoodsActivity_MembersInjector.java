/*
 * Injects the presenter into the select-goods screen by taking one instance from a Provider and
 * storing it through the base activity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewGoodsStockInSelectGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGoodsStockInSelectGoodsActivity_MembersInjector implements MembersInjector<NewGoodsStockInSelectGoodsActivity> {
  private final Provider<NewGoodsStockInSelectGoodsPresenter> mPresenterProvider;

  public NewGoodsStockInSelectGoodsActivity_MembersInjector(
      Provider<NewGoodsStockInSelectGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewGoodsStockInSelectGoodsActivity> create(
      Provider<NewGoodsStockInSelectGoodsPresenter> mPresenterProvider) {
    return new NewGoodsStockInSelectGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewGoodsStockInSelectGoodsActivity instance) {
    // Calls the provider on every injection, so the presenter's lifetime follows the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
