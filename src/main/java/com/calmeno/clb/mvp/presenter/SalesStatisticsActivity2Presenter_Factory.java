/*
 * Builds SalesStatisticsActivity2Presenter instances for Dagger. The six providers are held as
 * given. Each get() call asks every provider for one value, in constructor parameter order, and
 * returns a new presenter, so nothing is cached here. create is a static shortcut that returns a
 * factory over the same providers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.SalesStatisticsActivity2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SalesStatisticsActivity2Presenter_Factory implements Factory<SalesStatisticsActivity2Presenter> {
  private final Provider<SalesStatisticsActivity2Contract.Model> modelProvider;

  private final Provider<SalesStatisticsActivity2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored without being invoked, so building the factory does no work and needs no
   * model or view yet.
   */
  public SalesStatisticsActivity2Presenter_Factory(
      Provider<SalesStatisticsActivity2Contract.Model> modelProvider,
      Provider<SalesStatisticsActivity2Contract.View> rootViewProvider,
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
  public SalesStatisticsActivity2Presenter get() {
    // A new presenter on every call; repeated get() calls return distinct instances unless a
    // caller keeps the first one.
    return new SalesStatisticsActivity2Presenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same effect as the public constructor; no provider is called until get().
   */
  public static SalesStatisticsActivity2Presenter_Factory create(
      Provider<SalesStatisticsActivity2Contract.Model> modelProvider,
      Provider<SalesStatisticsActivity2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SalesStatisticsActivity2Presenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
