/*
 * Hands the activity its presenter: injectMembers takes a NewGoodsStockInSetCatPresenter from the
 * stored provider and sets it through BaseActivity_MembersInjector.injectMPresenter. The activity
 * relies on this presenter for its category request.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewGoodsStockInSetCatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGoodsStockInSetCatActivity_MembersInjector implements MembersInjector<NewGoodsStockInSetCatActivity> {
  private final Provider<NewGoodsStockInSetCatPresenter> mPresenterProvider;

  public NewGoodsStockInSetCatActivity_MembersInjector(
      Provider<NewGoodsStockInSetCatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewGoodsStockInSetCatActivity> create(
      Provider<NewGoodsStockInSetCatPresenter> mPresenterProvider) {
    return new NewGoodsStockInSetCatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewGoodsStockInSetCatActivity instance) {
    // A presenter is drawn from the provider on each call to injectMembers.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
