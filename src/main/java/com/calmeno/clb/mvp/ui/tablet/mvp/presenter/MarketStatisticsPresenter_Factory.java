/*
 * Dagger Factory for MarketStatisticsPresenter. It keeps six providers from its constructor or
 * from create, and each get() call pulls one value from each provider and passes them into the
 * presenter constructor. The factory holds no presenter itself. Its only state is the final
 * provider fields.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketStatisticsPresenter_Factory implements Factory<MarketStatisticsPresenter> {
  /**
   * The six provider fields line up one-to-one with the presenter constructor's parameters: model,
   * view, error handler, application, image loader, app manager.
   */
  private final Provider<MarketStatisticsContract.Model> modelProvider;

  private final Provider<MarketStatisticsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MarketStatisticsPresenter_Factory(
      Provider<MarketStatisticsContract.Model> modelProvider,
      Provider<MarketStatisticsContract.View> rootViewProvider,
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

  /**
   * Returns a newly built presenter on every call. Providers are read in argument order, so any
   * provider that creates objects does so again each time.
   */
  @Override
  public MarketStatisticsPresenter get() {
    return new MarketStatisticsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Nothing is validated here, so a null provider shows up
   * only as a failure inside get().
   */
  public static MarketStatisticsPresenter_Factory create(
      Provider<MarketStatisticsContract.Model> modelProvider,
      Provider<MarketStatisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MarketStatisticsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
