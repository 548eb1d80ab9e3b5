/*
 * Dagger injector for the application activity: each injectMembers call takes a presenter from the
 * provider and passes it to the base activity's injector, which stores it in the activity's
 * mPresenter. create is a static factory that wraps the provider, and the injector keeps no state
 * besides that provider.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoApplyFirstPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the presenter provider.
 */
public final class NewPetFuBaoApplyFirstActivity_MembersInjector implements MembersInjector<NewPetFuBaoApplyFirstActivity> {
  private final Provider<NewPetFuBaoApplyFirstPresenter> mPresenterProvider;

  public NewPetFuBaoApplyFirstActivity_MembersInjector(
      Provider<NewPetFuBaoApplyFirstPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPetFuBaoApplyFirstActivity> create(
      Provider<NewPetFuBaoApplyFirstPresenter> mPresenterProvider) {
    return new NewPetFuBaoApplyFirstActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPetFuBaoApplyFirstActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
