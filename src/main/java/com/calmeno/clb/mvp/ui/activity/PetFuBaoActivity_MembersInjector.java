/*
 * Dagger members injector for PetFuBaoActivity: it holds a presenter provider and writes the
 * presenter into the activity through BaseActivity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PetFuBaoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PetFuBaoActivity_MembersInjector implements MembersInjector<PetFuBaoActivity> {
  private final Provider<PetFuBaoPresenter> mPresenterProvider;

  public PetFuBaoActivity_MembersInjector(Provider<PetFuBaoPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PetFuBaoActivity> create(
      Provider<PetFuBaoPresenter> mPresenterProvider) {

    return new PetFuBaoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PetFuBaoActivity instance) {

    // Calls get() once for each injection; whether the same presenter is reused depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
