/*
 * Injects the activity by taking a presenter from the supplied provider and passing it, together
 * with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoApplySecondPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("Guava")
public final class NewPetFuBaoApplySecondActivity_MembersInjector implements MembersInjector<NewPetFuBaoApplySecondActivity> {
  private final Provider<NewPetFuBaoApplySecondPresenter> mPresenterProvider;

  public NewPetFuBaoApplySecondActivity_MembersInjector(
      Provider<NewPetFuBaoApplySecondPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPetFuBaoApplySecondActivity> create(
      Provider<NewPetFuBaoApplySecondPresenter> mPresenterProvider) {
    return new NewPetFuBaoApplySecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPetFuBaoApplySecondActivity instance) {
    // The provider is called on every injection; whether that yields a fresh presenter depends on
    // how its binding is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
