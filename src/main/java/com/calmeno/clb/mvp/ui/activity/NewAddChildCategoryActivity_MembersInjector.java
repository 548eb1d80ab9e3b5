/*
 * Dagger members injector for NewAddChildCategoryActivity. It holds a presenter provider, and on
 * injectMembers it takes one presenter from the provider and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's mPresenter. create is a
 * static factory that does the same as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddChildCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddChildCategoryActivity_MembersInjector implements MembersInjector<NewAddChildCategoryActivity> {
  private final Provider<NewAddChildCategoryPresenter> mPresenterProvider;

  public NewAddChildCategoryActivity_MembersInjector(
      Provider<NewAddChildCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddChildCategoryActivity> create(
      Provider<NewAddChildCategoryPresenter> mPresenterProvider) {
    return new NewAddChildCategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddChildCategoryActivity instance) {
    // get() is called on every injection, so whether each activity gets a new presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
