/*
 * Gives the activity its presenter. injectMembers asks the stored provider for a
 * MallProductDetailPresenter and stores it through BaseActivity's injector, which fills the
 * mPresenter that initData and the click handlers use.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MallProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallProductDetailActivity_MembersInjector implements MembersInjector<MallProductDetailActivity> {
  private final Provider<MallProductDetailPresenter> mPresenterProvider;

  public MallProductDetailActivity_MembersInjector(
      Provider<MallProductDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallProductDetailActivity> create(
      Provider<MallProductDetailPresenter> mPresenterProvider) {
    return new MallProductDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallProductDetailActivity instance) {
    // This runs when the component's inject(this) is called in setupActivityComponent.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
