/*
 * Dagger members injector for NewInspectItemActivity. It keeps a presenter provider and, on
 * injectMembers, stores one provided presenter in the base activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewInspectItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInspectItemActivity_MembersInjector implements MembersInjector<NewInspectItemActivity> {
  private final Provider<NewInspectItemPresenter> mPresenterProvider;

  public NewInspectItemActivity_MembersInjector(
      Provider<NewInspectItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewInspectItemActivity> create(
      Provider<NewInspectItemPresenter> mPresenterProvider) {
    return new NewInspectItemActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewInspectItemActivity instance) {
    // Each injection calls get() once; whether that returns a shared instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
