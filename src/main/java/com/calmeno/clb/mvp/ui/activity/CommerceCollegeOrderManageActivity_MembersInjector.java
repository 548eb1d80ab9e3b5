/*
 * Dagger members injector that gives the order-management activity its presenter. It keeps a
 * provider; create() is a static factory for the same constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.CommerceCollegeOrderManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommerceCollegeOrderManageActivity_MembersInjector implements MembersInjector<CommerceCollegeOrderManageActivity> {
  private final Provider<CommerceCollegeOrderManagePresenter> mPresenterProvider;

  public CommerceCollegeOrderManageActivity_MembersInjector(
      Provider<CommerceCollegeOrderManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommerceCollegeOrderManageActivity> create(
      Provider<CommerceCollegeOrderManagePresenter> mPresenterProvider) {
    return new CommerceCollegeOrderManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommerceCollegeOrderManageActivity instance) {
    // Each call takes a presenter from the provider and hands it to the base activity's helper,
    // which sets the presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
