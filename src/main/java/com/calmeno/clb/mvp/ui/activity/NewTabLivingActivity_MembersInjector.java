/*
 * Dagger members injector for NewTabLivingActivity that fills only the inherited presenter field.
 * It does so by taking a value from the provider it was built with and passing it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabLivingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabLivingActivity_MembersInjector implements MembersInjector<NewTabLivingActivity> {
  private final Provider<NewTabLivingPresenter> mPresenterProvider;

  public NewTabLivingActivity_MembersInjector(Provider<NewTabLivingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabLivingActivity> create(
      Provider<NewTabLivingPresenter> mPresenterProvider) {
    return new NewTabLivingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabLivingActivity instance) {
    // The provider is asked on every call; whether the same presenter comes back depends on how
    // its binding is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
