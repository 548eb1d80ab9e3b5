/*
 * Injects a LevelUpTadaActivity for Dagger by taking a presenter from the given provider and
 * storing it in the activity's base-class presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LevelUpTadaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LevelUpTadaActivity_MembersInjector implements MembersInjector<LevelUpTadaActivity> {
  private final Provider<LevelUpTadaPresenter> mPresenterProvider;

  public LevelUpTadaActivity_MembersInjector(Provider<LevelUpTadaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LevelUpTadaActivity> create(
      Provider<LevelUpTadaPresenter> mPresenterProvider) {
    return new LevelUpTadaActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(LevelUpTadaActivity instance) {
    // Calls get() on the provider once per injection, so whether the activity shares a presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
  }
