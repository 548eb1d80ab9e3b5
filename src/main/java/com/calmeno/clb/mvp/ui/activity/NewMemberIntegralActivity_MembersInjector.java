/*
 * Gives a NewMemberIntegralActivity its presenter. create wraps the provider, and injectMembers
 * takes a presenter from it and passes it to the BaseActivity injector, which sets the activity's
 * mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMemberIntegralPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberIntegralActivity_MembersInjector implements MembersInjector<NewMemberIntegralActivity> {
  private final Provider<NewMemberIntegralPresenter> mPresenterProvider;

  public NewMemberIntegralActivity_MembersInjector(
      Provider<NewMemberIntegralPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMemberIntegralActivity> create(
      Provider<NewMemberIntegralPresenter> mPresenterProvider) {
    return new NewMemberIntegralActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMemberIntegralActivity instance) {
    // Called when the activity's setupActivityComponent injects it; whether each call yields a
    // fresh presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
