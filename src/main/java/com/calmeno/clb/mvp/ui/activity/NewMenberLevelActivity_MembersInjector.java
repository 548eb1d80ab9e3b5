/*
 * Gives NewMenberLevelActivity its presenter. A Provider is held from construction, and each
 * injectMembers call fetches one presenter and passes it to the base activity's injector helper.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewMenberLevelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberLevelActivity_MembersInjector implements MembersInjector<NewMenberLevelActivity> {
  private final Provider<NewMenberLevelPresenter> mPresenterProvider;

  public NewMenberLevelActivity_MembersInjector(
      Provider<NewMenberLevelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMenberLevelActivity> create(
          Provider<NewMenberLevelPresenter> mPresenterProvider) {
    return new NewMenberLevelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMenberLevelActivity instance) {
    // get() runs on every call, so the provider's scope decides whether the presenter is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
