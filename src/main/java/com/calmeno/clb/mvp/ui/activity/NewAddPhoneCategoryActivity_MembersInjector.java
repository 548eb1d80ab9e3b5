/*
 * Injects the activity's presenter by getting one from the wrapped Provider on each injectMembers
 * call and passing it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddPhoneCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddPhoneCategoryActivity_MembersInjector implements MembersInjector<NewAddPhoneCategoryActivity> {
  private final Provider<NewAddPhoneCategoryPresenter> mPresenterProvider;

  public NewAddPhoneCategoryActivity_MembersInjector(
      Provider<NewAddPhoneCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddPhoneCategoryActivity> create(
      Provider<NewAddPhoneCategoryPresenter> mPresenterProvider) {
    return new NewAddPhoneCategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddPhoneCategoryActivity instance) {
    // If this step does not run, mPresenter stays null and the activity quietly skips its
    // requests.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
