/*
 * Dagger members injector that gives each NewPhoneCategoryActivity its presenter, obtained from
 * the provider and set through BaseActivity's injector. create is the factory that Dagger
 * components call.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneCategoryActivity_MembersInjector implements MembersInjector<NewPhoneCategoryActivity> {
  private final Provider<NewPhoneCategoryPresenter> mPresenterProvider;

  public NewPhoneCategoryActivity_MembersInjector(
      Provider<NewPhoneCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneCategoryActivity> create(
      Provider<NewPhoneCategoryPresenter> mPresenterProvider) {
    return new NewPhoneCategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneCategoryActivity instance) {
    // Asks the provider on every call, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
