/*
 * Injects the presenter into a NewSeleteProOrSerActivity. It asks the stored provider for a
 * NewSeleteProOrSerPresenter and hands it to the base activity's presenter injector. It holds no
 * other state.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewSeleteProOrSerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSeleteProOrSerActivity_MembersInjector implements MembersInjector<NewSeleteProOrSerActivity> {
  private final Provider<NewSeleteProOrSerPresenter> mPresenterProvider;

  public NewSeleteProOrSerActivity_MembersInjector(
      Provider<NewSeleteProOrSerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewSeleteProOrSerActivity> create(
      Provider<NewSeleteProOrSerPresenter> mPresenterProvider) {
    return new NewSeleteProOrSerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewSeleteProOrSerActivity instance) {
    // Fetches the presenter from the provider at injection time and stores it in the field that
    // BaseActivity declares.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
