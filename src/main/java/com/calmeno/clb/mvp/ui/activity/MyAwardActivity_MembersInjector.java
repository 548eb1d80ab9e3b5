/*
 * Supplies MyAwardActivity with its presenter: each injectMembers call takes an instance from the
 * stored provider and passes it to the base-activity injector, which assigns the activity's
 * presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MyAwardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAwardActivity_MembersInjector implements MembersInjector<MyAwardActivity> {
  private final Provider<MyAwardPresenter> mPresenterProvider;

  public MyAwardActivity_MembersInjector(Provider<MyAwardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyAwardActivity> create(
      Provider<MyAwardPresenter> mPresenterProvider) {
    return new MyAwardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAwardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
