/*
 * Dagger members injector for NewAddTransfersActivity: injectMembers takes a presenter from the
 * stored provider and passes it, along with the activity, to the base activity's
 * presenter-injection method.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAddTransfersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddTransfersActivity_MembersInjector implements MembersInjector<NewAddTransfersActivity> {
  private final Provider<NewAddTransfersPresenter> mPresenterProvider;

  public NewAddTransfersActivity_MembersInjector(Provider<NewAddTransfersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor; it wraps the provider without calling
   * it.
   */
  public static MembersInjector<NewAddTransfersActivity> create(
      Provider<NewAddTransfersPresenter> mPresenterProvider) {
    return new NewAddTransfersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewAddTransfersActivity instance) {
    // The provider is asked on every injection; whether that yields a new presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
