/*
 * Supplies the cancel activity's presenter. injectMembers asks mPresenterProvider for a
 * MeituanOrderCancelPresenter and stores it through BaseActivity_MembersInjector.injectMPresenter,
 * which is how mPresenter is set before the activity uses it. create is a static factory with the
 * same effect as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanOrderCancelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeituanOrderCancelActivity_MembersInjector implements MembersInjector<MeituanOrderCancelActivity> {
  private final Provider<MeituanOrderCancelPresenter> mPresenterProvider;

  public MeituanOrderCancelActivity_MembersInjector(
      Provider<MeituanOrderCancelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanOrderCancelActivity> create(
      Provider<MeituanOrderCancelPresenter> mPresenterProvider) {
    return new MeituanOrderCancelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanOrderCancelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
