/*
 * Supplies the brand screen with its presenter: each injectMembers call takes one
 * NewPhoneBrandManagePresenter from the provider and stores it through BaseActivity's presenter
 * injector, which is how mPresenter becomes non-null.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneBrandManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneBrandManageActivity_MembersInjector implements MembersInjector<NewPhoneBrandManageActivity> {
  /**
   * Held for the injector's lifetime; get() is called only when an activity is injected.
   */
  private final Provider<NewPhoneBrandManagePresenter> mPresenterProvider;

  public NewPhoneBrandManageActivity_MembersInjector(Provider<NewPhoneBrandManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneBrandManageActivity> create(
      Provider<NewPhoneBrandManagePresenter> mPresenterProvider) {
    return new NewPhoneBrandManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneBrandManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
