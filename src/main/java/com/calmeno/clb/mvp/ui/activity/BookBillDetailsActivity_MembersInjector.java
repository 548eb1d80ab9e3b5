/*
 * Supplies BookBillDetailsActivity with its presenter: each injectMembers call asks the stored
 * provider for a BookBillDetailsPresenter and hands it to the base-activity helper, which writes
 * it into the activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BookBillDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookBillDetailsActivity_MembersInjector implements MembersInjector<BookBillDetailsActivity> {
  private final Provider<BookBillDetailsPresenter> mPresenterProvider;

  public BookBillDetailsActivity_MembersInjector(Provider<BookBillDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BookBillDetailsActivity> create(
      Provider<BookBillDetailsPresenter> mPresenterProvider) {
    return new BookBillDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BookBillDetailsActivity instance) {
    // get() is called once per injection, so whether activities share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
