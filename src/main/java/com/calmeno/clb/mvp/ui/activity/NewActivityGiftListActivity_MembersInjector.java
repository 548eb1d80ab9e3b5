/*
 * Supplies the activity's presenter during injection: create wraps a Provider, and injectMembers
 * asks it for a NewActivityGiftListPresenter and passes that to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewActivityGiftListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewActivityGiftListActivity_MembersInjector implements MembersInjector<NewActivityGiftListActivity> {
  private final Provider<NewActivityGiftListPresenter> mPresenterProvider;

  public NewActivityGiftListActivity_MembersInjector(
      Provider<NewActivityGiftListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewActivityGiftListActivity> create(
      Provider<NewActivityGiftListPresenter> mPresenterProvider) {
    return new NewActivityGiftListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewActivityGiftListActivity instance) {
    // get is called on every injection, so whether the instance is shared depends on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
