/*
 * Supplies a GroupShoppingCartActivity with its presenter: create wraps a presenter provider in an
 * injector, and injectMembers asks that provider for a presenter and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.GroupShoppingCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupShoppingCartActivity_MembersInjector implements MembersInjector<GroupShoppingCartActivity> {
  private final Provider<GroupShoppingCartPresenter> mPresenterProvider;

  public GroupShoppingCartActivity_MembersInjector(Provider<GroupShoppingCartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupShoppingCartActivity> create(Provider<GroupShoppingCartPresenter> mPresenterProvider) {
    return new GroupShoppingCartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupShoppingCartActivity instance) {
    // A fresh get call is made on every injection, so whether activities share one presenter is up
    // to the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
