/*
 * Supplies the activity's presenter. It keeps the presenter Provider, and each injectMembers call
 * takes one instance from it and sets it on the activity through BaseActivity_MembersInjector,
 * which is what setupActivityComponent relies on.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddPhoneServerCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddPhoneServerCategoryActivity_MembersInjector
    implements MembersInjector<NewAddPhoneServerCategoryActivity> {
  private final Provider<NewAddPhoneServerCategoryPresenter> mPresenterProvider;

  public NewAddPhoneServerCategoryActivity_MembersInjector(
      Provider<NewAddPhoneServerCategoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewAddPhoneServerCategoryActivity> create(
      Provider<NewAddPhoneServerCategoryPresenter> mPresenterProvider) {
    return new NewAddPhoneServerCategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddPhoneServerCategoryActivity instance) {
    // The Provider is asked once per injection, so each injected activity gets whatever instance
    // the Provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
