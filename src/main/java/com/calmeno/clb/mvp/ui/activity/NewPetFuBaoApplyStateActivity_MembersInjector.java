/*
 * Injects NewPetFuBaoApplyStateActivity by asking the presenter provider for an instance and
 * handing it to the base activity's presenter setter. create is a static shortcut for the
 * constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoApplyStatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPetFuBaoApplyStateActivity_MembersInjector implements MembersInjector<NewPetFuBaoApplyStateActivity> {
  private final Provider<NewPetFuBaoApplyStatePresenter> mPresenterProvider;

  public NewPetFuBaoApplyStateActivity_MembersInjector(
      Provider<NewPetFuBaoApplyStatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPetFuBaoApplyStateActivity> create(
      Provider<NewPetFuBaoApplyStatePresenter> mPresenterProvider) {
    return new NewPetFuBaoApplyStateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPetFuBaoApplyStateActivity instance) {
    // Calls get() on every injection, so the provider's scoping decides whether repeated
    // injections share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
