/*
 * Supplies an ElemeGoodManageActivity with its presenter. injectMembers takes one presenter from
 * the provider and hands it to the base activity's injector, which sets the mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ElemeGoodManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeGoodManageActivity_MembersInjector
    implements MembersInjector<ElemeGoodManageActivity> {
  private final Provider<ElemeGoodManagePresenter> mPresenterProvider;

  public ElemeGoodManageActivity_MembersInjector(
      Provider<ElemeGoodManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ElemeGoodManageActivity> create(
      Provider<ElemeGoodManagePresenter> mPresenterProvider) {
    return new ElemeGoodManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ElemeGoodManageActivity instance) {
    // The provider is asked once for each injection, so each injected activity gets whatever
    // instance the provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
