/*
 * Supplies StoreManageActivity's presenter: each injectMembers call takes a StoreManagePresenter
 * from the provider and passes it to BaseActivity_MembersInjector, which sets the inherited
 * mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.StoreManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreManageActivity_MembersInjector implements MembersInjector<StoreManageActivity> {
  private final Provider<StoreManagePresenter> mPresenterProvider;

  public StoreManageActivity_MembersInjector(Provider<StoreManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static form of the constructor, wrapping the same provider.
   */
  public static MembersInjector<StoreManageActivity> create(
      Provider<StoreManagePresenter> mPresenterProvider) {
    return new StoreManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
