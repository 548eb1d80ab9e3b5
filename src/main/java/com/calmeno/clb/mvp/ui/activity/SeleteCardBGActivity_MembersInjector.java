/*
 * Supplies the activity's presenter. Each injectMembers call takes an instance from the provider
 * and hands it to the base activity injector, which stores it in mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.SeleteCardBGPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class SeleteCardBGActivity_MembersInjector implements MembersInjector<SeleteCardBGActivity> {
  private final Provider<SeleteCardBGPresenter> mPresenterProvider;

  public SeleteCardBGActivity_MembersInjector(Provider<SeleteCardBGPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same provider.
   */
  public static MembersInjector<SeleteCardBGActivity> create(
      Provider<SeleteCardBGPresenter> mPresenterProvider) {
    return new SeleteCardBGActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SeleteCardBGActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
