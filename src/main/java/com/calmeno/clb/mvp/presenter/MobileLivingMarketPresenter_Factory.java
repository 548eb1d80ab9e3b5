/*
 * Dagger Factory for MobileLivingMarketPresenter that stores one Provider for each of the
 * presenter's six constructor parameters. It is made through its constructor or the static create,
 * and it resolves nothing until get() is called. Every get() asks all six providers once and
 * builds a new presenter from their results. The factory keeps nothing between calls, so whether
 * presenters are shared depends on what holds the factory.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MobileLivingMarketContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileLivingMarketPresenter_Factory implements Factory<MobileLivingMarketPresenter> {
  private final Provider<MobileLivingMarketContract.Model> modelProvider;

  private final Provider<MobileLivingMarketContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns the six providers; none is invoked or checked, so a null one surfaces only when
   * get() runs.
   */
  public MobileLivingMarketPresenter_Factory(
      Provider<MobileLivingMarketContract.Model> modelProvider,
      Provider<MobileLivingMarketContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MobileLivingMarketPresenter get() {
    // Arguments evaluate left to right, so the model provider runs first and the app manager
    // provider last; an exception from any provider leaves no presenter built and skips the
    // providers after it.
    return new MobileLivingMarketPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static form of the constructor; it forwards the six providers unchanged and in the same order.
   */
  public static MobileLivingMarketPresenter_Factory create(
      Provider<MobileLivingMarketContract.Model> modelProvider,
      Provider<MobileLivingMarketContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MobileLivingMarketPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
