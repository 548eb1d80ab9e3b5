/*
 * Dagger members injector for the guide screen. It holds a provider for the presenter. When
 * injectMembers runs, it takes an instance from the provider and stores it through the base
 * activity's injector, which is how mPresenter becomes non-null before the screen uses it.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MeituanGuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked"
})
public final class MeituanGuideActivity_MembersInjector implements MembersInjector<MeituanGuideActivity> {
  private final Provider<MeituanGuidePresenter> mPresenterProvider;

  public MeituanGuideActivity_MembersInjector(Provider<MeituanGuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeituanGuideActivity> create(
      Provider<MeituanGuidePresenter> mPresenterProvider) {
    return new MeituanGuideActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeituanGuideActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
