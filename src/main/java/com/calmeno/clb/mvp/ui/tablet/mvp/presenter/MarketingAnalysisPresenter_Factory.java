/*
 * Dagger Factory that builds MarketingAnalysisPresenter. Six providers are stored at construction.
 * get() asks each one for a value and calls the presenter constructor with the results in
 * parameter order. The factory never caches a presenter, and its provider fields are final, so
 * repeated get() calls are independent.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketingAnalysisContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketingAnalysisPresenter_Factory implements Factory<MarketingAnalysisPresenter> {
  /**
   * Supplies the constructor's first argument. The other five fields supply the view, error
   * handler, application, image loader and app manager, in that order.
   */
  private final Provider<MarketingAnalysisContract.Model> modelProvider;

  private final Provider<MarketingAnalysisContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MarketingAnalysisPresenter_Factory(
      Provider<MarketingAnalysisContract.Model> modelProvider,
      Provider<MarketingAnalysisContract.View> rootViewProvider,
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
   * Every call constructs a separate presenter from fresh provider values. Nothing is shared
   * between calls unless a provider itself returns the same object.
   */
  @Override
  public MarketingAnalysisPresenter get() {
    return new MarketingAnalysisPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor that performs no checks, so a null provider is only
   * noticed when get() calls it.
   */
  public static MarketingAnalysisPresenter_Factory create(
      Provider<MarketingAnalysisContract.Model> modelProvider,
      Provider<MarketingAnalysisContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MarketingAnalysisPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
