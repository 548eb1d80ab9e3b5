/*
 * Gives NewRecycledActivity its presenter. injectMembers takes one from the provider and stores it
 * through the base-class injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewRecycledPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecycledActivity_MembersInjector implements MembersInjector<NewRecycledActivity> {
  private final Provider<NewRecycledPresenter> mPresenterProvider;

  public NewRecycledActivity_MembersInjector(Provider<NewRecycledPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory returning an injector that wraps the given provider.
   */
  public static MembersInjector<NewRecycledActivity> create(
      Provider<NewRecycledPresenter> mPresenterProvider) {
    return new NewRecycledActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewRecycledActivity instance) {
    // get() is called once per injection; whether the presenter is new or shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
