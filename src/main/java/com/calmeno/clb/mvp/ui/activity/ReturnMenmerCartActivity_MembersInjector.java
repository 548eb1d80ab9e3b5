/*
 * Hands the Dagger-provided presenter to ReturnMenmerCartActivity when the activity's component
 * injects it. injectMembers stores a presenter taken from the provider into the inherited
 * mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.ReturnMenmerCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnMenmerCartActivity_MembersInjector implements MembersInjector<ReturnMenmerCartActivity> {
  private final Provider<ReturnMenmerCartPresenter> mPresenterProvider;

  public ReturnMenmerCartActivity_MembersInjector(
      Provider<ReturnMenmerCartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReturnMenmerCartActivity> create(
      Provider<ReturnMenmerCartPresenter> mPresenterProvider) {
    return new ReturnMenmerCartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReturnMenmerCartActivity instance) {
    // The provider is asked for a presenter on every call, so whether instances are shared depends
    // on how it is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
