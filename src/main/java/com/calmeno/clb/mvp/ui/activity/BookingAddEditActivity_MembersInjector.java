/*
 * Supplies BookingAddEditActivity with its presenter. Each injectMembers call takes one
 * BookingAddEditPresenter from the held Provider and passes it to the BaseActivity injector, which
 * stores it in the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BookingAddEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BookingAddEditActivity_MembersInjector implements MembersInjector<BookingAddEditActivity> {
  private final Provider<BookingAddEditPresenter> mPresenterProvider;

  public BookingAddEditActivity_MembersInjector(
      Provider<BookingAddEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BookingAddEditActivity> create(
      Provider<BookingAddEditPresenter> mPresenterProvider) {
    return new BookingAddEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BookingAddEditActivity instance) {
    // Provider.get runs on every injection, so the provider's own scope decides whether two
    // activities share one presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
