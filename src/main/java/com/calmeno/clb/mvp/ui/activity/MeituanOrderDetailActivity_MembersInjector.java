/*
 * Supplies the detail activity's presenter. injectMembers asks mPresenterProvider for a
 * MeituanOrderDetailPresenter and stores it through BaseActivity_MembersInjector.injectMPresenter,
 * which is how mPresenter is set before requestOrderDetail uses it. create is a static factory
 * with the same effect as the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeituanOrderDetailActivity_MembersInjector implements MembersInjector<MeituanOrderDetailActivity> {
  private final Provider<MeituanOrderDetailPresenter> mPresenterProvider;

  public MeituanOrderDetailActivity_MembersInjector(
      Provider<MeituanOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanOrderDetailActivity> create(
      Provider<MeituanOrderDetailPresenter> mPresenterProvider) {
    return new MeituanOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanOrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
