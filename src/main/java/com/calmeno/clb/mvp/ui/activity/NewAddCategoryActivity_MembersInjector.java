/*
 * Supplies NewAddCategoryActivity with its presenter: create wraps a provider, and each
 * injectMembers call takes one presenter from it and assigns it to the field inherited from
 * BaseActivity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NewAddCategoryActivity_MembersInjector implements MembersInjector<NewAddCategoryActivity> {
  private final Provider<NewAddCategoryPresenter> mPresenterProvider;

  public NewAddCategoryActivity_MembersInjector(
      Provider<NewAddCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddCategoryActivity> create(
      Provider<NewAddCategoryPresenter> mPresenterProvider) {
    return new NewAddCategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddCategoryActivity instance) {
    // The provider is asked at injection time, not when the injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
