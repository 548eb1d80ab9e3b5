/*
 * Gives a NewTabSysConfigEditActivity its presenter. create wraps a Provider, and injectMembers
 * asks it for one presenter and hands it to the base activity's presenter field. Each injection
 * calls get once, so whether screens share a presenter depends on how the Provider is scoped.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabSysConfigEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSysConfigEditActivity_MembersInjector implements MembersInjector<NewTabSysConfigEditActivity> {
  private final Provider<NewTabSysConfigEditPresenter> mPresenterProvider;

  public NewTabSysConfigEditActivity_MembersInjector(
      Provider<NewTabSysConfigEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabSysConfigEditActivity> create(
      Provider<NewTabSysConfigEditPresenter> mPresenterProvider) {
    return new NewTabSysConfigEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabSysConfigEditActivity instance) {
    // Hands the presenter to the field that BaseActivity declares; this class has no field of its
    // own to fill.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
