/*
 * Injects the activity's presenter through BaseActivity_MembersInjector.injectMPresenter, which
 * sets the base mPresenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.TransfersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransfersActivity_MembersInjector implements MembersInjector<TransfersActivity> {
  private final Provider<TransfersPresenter> mPresenterProvider;

  public TransfersActivity_MembersInjector(Provider<TransfersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransfersActivity> create(
      Provider<TransfersPresenter> mPresenterProvider) {
    return new TransfersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransfersActivity instance) {
    // The presenter is taken from the provider each time injectMembers runs, not when the injector
    // is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
