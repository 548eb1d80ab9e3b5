/*
 * Supplies BookingManageActivity with its presenter. Each injectMembers call takes one
 * BookingManagePresenter from the held Provider and hands it to the BaseActivity injector, which
 * sets the activity's mPresenter. Provider.get runs on every call, so the provider's scope decides
 * sharing.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BookingManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BookingManageActivity_MembersInjector implements MembersInjector<BookingManageActivity> {
  private final Provider<BookingManagePresenter> mPresenterProvider;

  public BookingManageActivity_MembersInjector(
      Provider<BookingManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BookingManageActivity> create(
      Provider<BookingManagePresenter> mPresenterProvider) {
    return new BookingManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BookingManageActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
