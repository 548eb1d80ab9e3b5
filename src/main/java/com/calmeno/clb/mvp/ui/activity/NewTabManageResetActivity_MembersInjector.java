/*
 * Dagger members injector for NewTabManageResetActivity that fills only the inherited presenter
 * field. It takes a value from the provider given to the constructor or to create, and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabManageResetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabManageResetActivity_MembersInjector implements MembersInjector<NewTabManageResetActivity> {
  private final Provider<NewTabManageResetPresenter> mPresenterProvider;

  public NewTabManageResetActivity_MembersInjector(
      Provider<NewTabManageResetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabManageResetActivity> create(
      Provider<NewTabManageResetPresenter> mPresenterProvider) {
    return new NewTabManageResetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabManageResetActivity instance) {
    // The provider is asked on each injection, so its binding decides whether a new or a shared
    // presenter is used.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
