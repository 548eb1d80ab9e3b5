/*
 * Gives AddShopServiceActivity its presenter. create wraps the provider, and every injectMembers
 * call asks the provider for a presenter and writes it into the base activity through
 * BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddShopServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddShopServiceActivity_MembersInjector implements MembersInjector<AddShopServiceActivity> {
  private final Provider<AddShopServicePresenter> mPresenterProvider;

  public AddShopServiceActivity_MembersInjector(Provider<AddShopServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddShopServiceActivity> create(Provider<AddShopServicePresenter> mPresenterProvider) {
    return new AddShopServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddShopServiceActivity instance) {
    // No presenter is cached here, so repeated injection gets whatever the provider returns each
    // time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
