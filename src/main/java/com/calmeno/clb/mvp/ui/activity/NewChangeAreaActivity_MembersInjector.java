/*
 * Dagger injector that gives NewChangeAreaActivity its presenter: each injectMembers call asks the
 * provider for a presenter and passes it to the base-activity injector, which stores it as the
 * activity's mPresenter. Whether each call gets a new presenter depends on the provider's scope.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewChangeAreaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewChangeAreaActivity_MembersInjector implements MembersInjector<NewChangeAreaActivity> {
  private final Provider<NewChangeAreaPresenter> mPresenterProvider;

  public NewChangeAreaActivity_MembersInjector(
      Provider<NewChangeAreaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewChangeAreaActivity> create(
      Provider<NewChangeAreaPresenter> mPresenterProvider) {
    return new NewChangeAreaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewChangeAreaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
