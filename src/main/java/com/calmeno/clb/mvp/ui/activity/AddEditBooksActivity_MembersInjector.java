/*
 * Dagger members injector for AddEditBooksActivity. injectMembers asks the presenter provider for
 * a presenter on each call and passes it to BaseActivity_MembersInjector.injectMPresenter, which
 * sets the activity's mPresenter. create is a static factory with the same effect as the
 * constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddEditBooksPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditBooksActivity_MembersInjector
    implements MembersInjector<AddEditBooksActivity> {
  private final Provider<AddEditBooksPresenter> mPresenterProvider;

  public AddEditBooksActivity_MembersInjector(
      Provider<AddEditBooksPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddEditBooksActivity> create(
      Provider<AddEditBooksPresenter> mPresenterProvider) {
    return new AddEditBooksActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddEditBooksActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
