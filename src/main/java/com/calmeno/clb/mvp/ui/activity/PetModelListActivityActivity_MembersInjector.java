/*
 * Supplies the presenter to a PetModelListActivityActivity. The Dagger component builds this
 * injector around a presenter provider and calls injectMembers, which stores one presenter in the
 * inherited BaseActivity field through BaseActivity_MembersInjector. initGridView and
 * onActivityResult both call that presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PieModelListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PetModelListActivityActivity_MembersInjector implements MembersInjector<PetModelListActivityActivity> {
  private final Provider<PieModelListActivityPresenter> mPresenterProvider;

  public PetModelListActivityActivity_MembersInjector(
      Provider<PieModelListActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PetModelListActivityActivity> create(
      Provider<PieModelListActivityPresenter> mPresenterProvider) {
      return new PetModelListActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PetModelListActivityActivity instance) {
    // The provider is asked on every injection, so its scope decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
