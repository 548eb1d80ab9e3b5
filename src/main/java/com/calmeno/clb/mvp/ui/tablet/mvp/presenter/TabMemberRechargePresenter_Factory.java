/*
 * Creates a TabMemberRechargePresenter for Dagger. It keeps one Provider for each of the
 * presenter's six constructor arguments and asks each of them for a value every time get() runs.
 * The constructor and the static create method only store the providers, so no dependency is
 * resolved until get() is called. The factory keeps no instance of its own: each get() builds a
 * new presenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TabMemberRechargeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TabMemberRechargePresenter_Factory implements Factory<TabMemberRechargePresenter> {
  /**
   * Providers are kept instead of their values, so each get() queries them again.
   */
  private final Provider<TabMemberRechargeContract.Model> modelProvider;

  private final Provider<TabMemberRechargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TabMemberRechargePresenter_Factory(Provider<TabMemberRechargeContract.Model> modelProvider,
      Provider<TabMemberRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TabMemberRechargePresenter get() {
    // The arguments follow the presenter constructor's parameter order. Java evaluates them left
    // to right, so the model provider is queried first and the AppManager provider last.
    return new TabMemberRechargePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same six providers in the same order and
   * wraps them without calling any of them.
   */
  public static TabMemberRechargePresenter_Factory create(
      Provider<TabMemberRechargeContract.Model> modelProvider,
      Provider<TabMemberRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TabMemberRechargePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
