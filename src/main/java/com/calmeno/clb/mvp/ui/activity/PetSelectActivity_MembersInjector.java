/*
 * Supplies PetSelectActivity with its presenter. The provider given to the constructor or to
 * create is asked for a PetSelectPresenter on every injectMembers call, and the result is stored
 * through the base activity's presenter injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.PetSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PetSelectActivity_MembersInjector implements MembersInjector<PetSelectActivity> {
  private final Provider<PetSelectPresenter> mPresenterProvider;

  public PetSelectActivity_MembersInjector(Provider<PetSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PetSelectActivity> create(
      Provider<PetSelectPresenter> mPresenterProvider) {
    return new PetSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PetSelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
