/*
 * Supplies the activity's presenter during injection. The provider given at construction is asked
 * for a presenter on each injectMembers call, and the base activity's injector stores that
 * presenter on the instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewSeleteGiftProOrSerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSeleteGiftProOrSerActivity_MembersInjector implements MembersInjector<NewSeleteGiftProOrSerActivity> {
  private final Provider<NewSeleteGiftProOrSerPresenter> mPresenterProvider;

  public NewSeleteGiftProOrSerActivity_MembersInjector(
      Provider<NewSeleteGiftProOrSerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, the same as calling the constructor.
   */
  public static MembersInjector<NewSeleteGiftProOrSerActivity> create(
      Provider<NewSeleteGiftProOrSerPresenter> mPresenterProvider) {
    return new NewSeleteGiftProOrSerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewSeleteGiftProOrSerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
