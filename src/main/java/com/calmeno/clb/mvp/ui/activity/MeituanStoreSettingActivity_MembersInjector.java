/*
 * Dagger members injector for the store settings activity. Each injectMembers call takes a
 * presenter from the provider and passes it to the base class's injectMPresenter, which sets the
 * activity's mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanStoreSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanStoreSettingActivity_MembersInjector implements MembersInjector<MeituanStoreSettingActivity> {
  /**
   * Supplied by whoever builds this injector, usually through create.
   */
  private final Provider<MeituanStoreSettingPresenter> mPresenterProvider;

  public MeituanStoreSettingActivity_MembersInjector(
      Provider<MeituanStoreSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanStoreSettingActivity> create(
      Provider<MeituanStoreSettingPresenter> mPresenterProvider) {
    return new MeituanStoreSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanStoreSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
