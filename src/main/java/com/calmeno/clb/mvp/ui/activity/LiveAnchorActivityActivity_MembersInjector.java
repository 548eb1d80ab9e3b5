/*
 * Injects a LiveAnchorActivityActivity for Dagger, putting a presenter from the provider into the
 * activity's base-class presenter field. The provider is stored at construction and consulted
 * again on every injectMembers call.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.LiveAnchorActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveAnchorActivityActivity_MembersInjector implements MembersInjector<LiveAnchorActivityActivity> {
  private final Provider<LiveAnchorActivityPresenter> mPresenterProvider;

  public LiveAnchorActivityActivity_MembersInjector(
      Provider<LiveAnchorActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveAnchorActivityActivity> create(
      Provider<LiveAnchorActivityPresenter> mPresenterProvider) {
    return new LiveAnchorActivityActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(LiveAnchorActivityActivity instance) {
    // A new get() runs for each injected instance; the provider's scope decides whether instances
    // share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
  }
