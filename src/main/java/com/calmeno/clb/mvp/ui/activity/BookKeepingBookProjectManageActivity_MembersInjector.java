/*
 * Supplies BookKeepingBookProjectManageActivity with its presenter. Each time injectMembers runs,
 * it asks the stored provider for a BookKeepingBookProjectManagePresenter and writes it into the
 * activity's mPresenter field through the base-activity helper.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.BookKeepingBookProjectManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookKeepingBookProjectManageActivity_MembersInjector implements MembersInjector<BookKeepingBookProjectManageActivity> {
  private final Provider<BookKeepingBookProjectManagePresenter> mPresenterProvider;

  public BookKeepingBookProjectManageActivity_MembersInjector(Provider<BookKeepingBookProjectManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equal to the constructor. The provider is kept, not called, until injection.
   */
  public static MembersInjector<BookKeepingBookProjectManageActivity> create(
      Provider<BookKeepingBookProjectManagePresenter> mPresenterProvider) {
    return new BookKeepingBookProjectManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BookKeepingBookProjectManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
