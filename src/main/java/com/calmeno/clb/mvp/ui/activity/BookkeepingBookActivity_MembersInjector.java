/*
 * Injects a presenter into a BookkeepingBookActivity. create wraps the given provider, and each
 * injectMembers call asks that provider for a presenter and hands it to the base activity's
 * injector, which sets the activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BookkeepingBookActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookkeepingBookActivity_MembersInjector implements MembersInjector<BookkeepingBookActivity> {
  private final Provider<BookkeepingBookActivityPresenter> mPresenterProvider;

  public BookkeepingBookActivity_MembersInjector(
      Provider<BookkeepingBookActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BookkeepingBookActivity> create(
      Provider<BookkeepingBookActivityPresenter> mPresenterProvider) {
    return new BookkeepingBookActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(BookkeepingBookActivity instance) {
    // get is called once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
