/*
 * Supplies the activity's presenter: Dagger calls injectMembers, which takes a fresh instance from
 * the provider each time and stores it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewGoodsStockInConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGoodsStockInConfirmActivity_MembersInjector implements MembersInjector<NewGoodsStockInConfirmActivity> {
  private final Provider<NewGoodsStockInConfirmPresenter> mPresenterProvider;

  public NewGoodsStockInConfirmActivity_MembersInjector(
      Provider<NewGoodsStockInConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewGoodsStockInConfirmActivity> create(
      Provider<NewGoodsStockInConfirmPresenter> mPresenterProvider) {
    return new NewGoodsStockInConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewGoodsStockInConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
