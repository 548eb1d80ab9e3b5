/*
 * Supplies the goods-selection activity's presenter after construction. The Dagger component
 * builds this injector around a presenter provider. Each injectMembers call takes one instance
 * from the provider and passes it to the base activity's injector, which stores it as mPresenter.
 * This happens during setupActivityComponent, before refreshData calls into mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeSelectGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeSelectGoodsActivity_MembersInjector implements MembersInjector<ElemeSelectGoodsActivity> {
  private final Provider<ElemeSelectGoodsPresenter> mPresenterProvider;

  public ElemeSelectGoodsActivity_MembersInjector(
      Provider<ElemeSelectGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeSelectGoodsActivity> create(
      Provider<ElemeSelectGoodsPresenter> mPresenterProvider) {
    return new ElemeSelectGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeSelectGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
