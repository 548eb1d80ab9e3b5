/*
 * Builds MarketMarketStatisticAnalysisPresenter objects for dependency injection by holding one
 * Provider per presenter constructor argument. On each get call it reads a value from every
 * provider and passes them to the presenter constructor. The static create method wraps the
 * constructor, so callers can get a factory without naming the constructor.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketMarketStatisticAnalysisContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketMarketStatisticAnalysisPresenter_Factory implements Factory<MarketMarketStatisticAnalysisPresenter> {
  /**
   * The factory stores providers rather than values, so the presenter gets whatever each provider
   * returns at the moment get is called.
   */
  private final Provider<MarketMarketStatisticAnalysisContract.Model> modelProvider;

  private final Provider<MarketMarketStatisticAnalysisContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The factory stores the six providers as given and checks none of them here.
   */
  public MarketMarketStatisticAnalysisPresenter_Factory(
      Provider<MarketMarketStatisticAnalysisContract.Model> modelProvider,
      Provider<MarketMarketStatisticAnalysisContract.View> rootViewProvider,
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
  public MarketMarketStatisticAnalysisPresenter get() {
    // Arguments are read in the presenter constructor's order: model, view, error handler,
    // application, image loader, app manager. Each call builds a new presenter, so nothing is
    // shared between two results except what the providers themselves return.
    return new MarketMarketStatisticAnalysisPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * This gives the same result as calling the constructor with the same six providers. Nothing is
   * cached, so two calls give two separate factories.
   */
  public static MarketMarketStatisticAnalysisPresenter_Factory create(
      Provider<MarketMarketStatisticAnalysisContract.Model> modelProvider,
      Provider<MarketMarketStatisticAnalysisContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MarketMarketStatisticAnalysisPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
