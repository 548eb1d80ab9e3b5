/*
 * Supplies YSRegisterActivity's presenter through Dagger's MembersInjector interface. The stored
 * Provider is asked with get() on each injectMembers call, and the result is set through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.YSRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YSRegisterActivity_MembersInjector implements MembersInjector<YSRegisterActivity> {
  private final Provider<YSRegisterPresenter> mPresenterProvider;

  public YSRegisterActivity_MembersInjector(Provider<YSRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YSRegisterActivity> create(
      Provider<YSRegisterPresenter> mPresenterProvider) {
    return new YSRegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YSRegisterActivity instance) {
    // Only the presenter is injected; no other member of the activity is set here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
