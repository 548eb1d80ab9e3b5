/*
 * Dagger member injector that supplies the activity's presenter. injectMembers takes a presenter
 * from the provider on each call and passes it to the base activity's injector, which sets the
 * presenter field inherited from the base class.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanOrderManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanOrderManageActivity_MembersInjector implements MembersInjector<MeituanOrderManageActivity> {
  private final Provider<MeituanOrderManagePresenter> mPresenterProvider;

  public MeituanOrderManageActivity_MembersInjector(
      Provider<MeituanOrderManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanOrderManageActivity> create(
      Provider<MeituanOrderManagePresenter> mPresenterProvider) {
    return new MeituanOrderManageActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(MeituanOrderManageActivity instance) {
    // Only the presenter is injected here; the activity's views come from view binding instead.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
