/*
 * Dagger members injector for NewInactiveUsersDetailsActivity. It wraps a provider of that page's
 * presenter and, on injectMembers, passes one provided presenter to the base activity's mPresenter
 * field through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewInactiveUsersDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInactiveUsersDetailsActivity_MembersInjector implements MembersInjector<NewInactiveUsersDetailsActivity> {
  private final Provider<NewInactiveUsersDetailsPresenter> mPresenterProvider;

  public NewInactiveUsersDetailsActivity_MembersInjector(
      Provider<NewInactiveUsersDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewInactiveUsersDetailsActivity> create(
      Provider<NewInactiveUsersDetailsPresenter> mPresenterProvider) {
    return new NewInactiveUsersDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewInactiveUsersDetailsActivity instance) {
    // The provider is asked once per injection; its scope decides whether the instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
