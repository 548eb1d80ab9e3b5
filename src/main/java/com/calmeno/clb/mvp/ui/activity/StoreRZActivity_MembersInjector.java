/*
 * Supplies StoreRZActivity's presenter: each injectMembers call takes a StoreRZPresenter from the
 * provider and sets it on the inherited mPresenter field through BaseActivity_MembersInjector;
 * create is a static form of the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreRZPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreRZActivity_MembersInjector implements MembersInjector<StoreRZActivity> {
  private final Provider<StoreRZPresenter> mPresenterProvider;

  public StoreRZActivity_MembersInjector(Provider<StoreRZPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreRZActivity> create(
      Provider<StoreRZPresenter> mPresenterProvider) {
    return new StoreRZActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreRZActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
