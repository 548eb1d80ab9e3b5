/*
 * Supplies TabMainActivity with its presenter. When injectMembers runs, the stored Provider yields
 * a TabMainPresenter, which is written into the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.TabMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabMainActivity_MembersInjector implements MembersInjector<TabMainActivity> {
  private final Provider<TabMainPresenter> mPresenterProvider;

  public TabMainActivity_MembersInjector(Provider<TabMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabMainActivity> create(
      Provider<TabMainPresenter> mPresenterProvider) {
    return new TabMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabMainActivity instance) {
    // The presenter is fetched on each call, so injecting twice may store a different instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
