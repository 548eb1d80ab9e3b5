/*
 * Supplies the presenter to a PetModelDetailsActivity. The Dagger component builds this injector
 * around a presenter provider and calls injectMembers, which hands one presenter to the inherited
 * BaseActivity field through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PetModelDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PetModelDetailsActivity_MembersInjector implements MembersInjector<PetModelDetailsActivity> {
  private final Provider<PetModelDetailsPresenter> mPresenterProvider;

  public PetModelDetailsActivity_MembersInjector(Provider<PetModelDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PetModelDetailsActivity> create(Provider<PetModelDetailsPresenter> mPresenterProvider) {
      return new PetModelDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PetModelDetailsActivity instance) {
    // The provider is asked on every injection, so its scope decides whether activities share a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
