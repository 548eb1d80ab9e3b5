/*
 * Dagger members injector for NewIntegralSetUpActivity. It keeps a provider of
 * NewIntegralSetUpPresenter and, on injectMembers, stores one provided presenter in the base
 * activity's mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewIntegralSetUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewIntegralSetUpActivity_MembersInjector implements MembersInjector<NewIntegralSetUpActivity> {
  private final Provider<NewIntegralSetUpPresenter> mPresenterProvider;

  public NewIntegralSetUpActivity_MembersInjector(
      Provider<NewIntegralSetUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewIntegralSetUpActivity> create(
      Provider<NewIntegralSetUpPresenter> mPresenterProvider) {
    return new NewIntegralSetUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewIntegralSetUpActivity instance) {
    // get() is called once per injection, so each injected activity gets whatever instance the
    // provider's scope yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
