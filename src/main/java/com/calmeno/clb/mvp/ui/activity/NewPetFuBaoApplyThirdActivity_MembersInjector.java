/*
 * Injects NewPetFuBaoApplyThirdActivity with a presenter taken from the provider and stored
 * through the base activity's setter. create builds the same injector as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoApplyThirdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPetFuBaoApplyThirdActivity_MembersInjector implements MembersInjector<NewPetFuBaoApplyThirdActivity> {
  private final Provider<NewPetFuBaoApplyThirdPresenter> mPresenterProvider;

  public NewPetFuBaoApplyThirdActivity_MembersInjector(
      Provider<NewPetFuBaoApplyThirdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPetFuBaoApplyThirdActivity> create(
      Provider<NewPetFuBaoApplyThirdPresenter> mPresenterProvider) {
    return new NewPetFuBaoApplyThirdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPetFuBaoApplyThirdActivity instance) {
    // A fresh get() on each call leaves any reuse of the presenter to the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
