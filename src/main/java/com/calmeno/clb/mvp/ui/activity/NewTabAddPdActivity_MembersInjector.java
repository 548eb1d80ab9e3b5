/*
 * Gives a NewTabAddPdActivity its presenter. create wraps a presenter provider, and injectMembers
 * takes one presenter from that provider per call. It then passes the presenter to
 * BaseActivity_MembersInjector.injectMPresenter, which sets it on the instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabAddPdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabAddPdActivity_MembersInjector implements MembersInjector<NewTabAddPdActivity> {
  private final Provider<NewTabAddPdPresenter> mPresenterProvider;

  public NewTabAddPdActivity_MembersInjector(Provider<NewTabAddPdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabAddPdActivity> create(
      Provider<NewTabAddPdPresenter> mPresenterProvider) {
    return new NewTabAddPdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabAddPdActivity instance) {
    // get runs on every injection, so whether activities share a presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
