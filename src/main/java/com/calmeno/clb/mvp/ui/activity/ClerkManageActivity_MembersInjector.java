/*
 * Puts the activity's presenter into its inherited mPresenter field by handing
 * mPresenterProvider.get() to the base injector. Each injectMembers call asks the provider again,
 * so the provider's scope decides whether instances are shared.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ClerkManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ClerkManageActivity_MembersInjector implements MembersInjector<ClerkManageActivity> {
  private final Provider<ClerkManagePresenter> mPresenterProvider;

  public ClerkManageActivity_MembersInjector(Provider<ClerkManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClerkManageActivity> create(
      Provider<ClerkManagePresenter> mPresenterProvider) {
    return new ClerkManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClerkManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
