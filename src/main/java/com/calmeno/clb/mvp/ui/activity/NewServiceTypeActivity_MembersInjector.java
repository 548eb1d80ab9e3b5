/*
 * Puts the presenter from a provider into a NewServiceTypeActivity by handing off to the base
 * activity's injector, which sets mPresenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewServiceTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewServiceTypeActivity_MembersInjector implements MembersInjector<NewServiceTypeActivity> {
  /**
   * get() is called on every injectMembers, so the provider's scope decides whether instances are
   * shared.
   */
  private final Provider<NewServiceTypePresenter> mPresenterProvider;

  public NewServiceTypeActivity_MembersInjector(Provider<NewServiceTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewServiceTypeActivity> create(
      Provider<NewServiceTypePresenter> mPresenterProvider) {
    return new NewServiceTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewServiceTypeActivity instance) {
    // The base injector sets the presenter field that the activity tests for null before each
    // request.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
