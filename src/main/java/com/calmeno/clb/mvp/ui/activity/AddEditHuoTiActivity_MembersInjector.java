/*
 * Gives an AddEditHuoTiActivity its presenter: injectMembers takes an AddEditHuoTiPresenter from
 * the held provider and hands it to the base activity's injector, which sets mPresenter. create is
 * a static path to the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddEditHuoTiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditHuoTiActivity_MembersInjector implements MembersInjector<AddEditHuoTiActivity> {
  private final Provider<AddEditHuoTiPresenter> mPresenterProvider;

  public AddEditHuoTiActivity_MembersInjector(Provider<AddEditHuoTiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddEditHuoTiActivity> create(
      Provider<AddEditHuoTiPresenter> mPresenterProvider) {
    return new AddEditHuoTiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddEditHuoTiActivity instance) {
    // The provider is asked on every call, so whether a repeat call yields the same presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
