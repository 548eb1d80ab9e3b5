/*
 * Supplies MyOrder2Activity with its presenter: each injectMembers call takes an instance from the
 * stored provider and passes it to the base-activity injector, which assigns the activity's
 * presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MyOrder2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrder2Activity_MembersInjector implements MembersInjector<MyOrder2Activity> {
  private final Provider<MyOrder2Presenter> mPresenterProvider;

  public MyOrder2Activity_MembersInjector(Provider<MyOrder2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<MyOrder2Activity> create(
      Provider<MyOrder2Presenter> mPresenterProvider) {
    return new MyOrder2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrder2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
