/*
 * Fills a NewTabAddTransfersActivity's presenter: injectMembers takes a
 * NewTabAddTransfersPresenter from the stored provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets it on the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabAddTransfersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabAddTransfersActivity_MembersInjector implements MembersInjector<NewTabAddTransfersActivity> {
  private final Provider<NewTabAddTransfersPresenter> mPresenterProvider;

  public NewTabAddTransfersActivity_MembersInjector(
      Provider<NewTabAddTransfersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTabAddTransfersActivity> create(
      Provider<NewTabAddTransfersPresenter> mPresenterProvider) {
    return new NewTabAddTransfersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTabAddTransfersActivity instance) {
    // The provider is asked on every call, so whether activities share one presenter depends on
    // how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
