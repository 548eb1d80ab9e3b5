/*
 * Dagger Factory that builds MarketStatisticAnalysisPresenter from six providers. The constructor
 * or create stores the providers. Each get() call asks every provider for a value and passes the
 * six results straight into the presenter constructor. The providers are final and never replaced,
 * so one factory instance can serve every request for the presenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MarketStatisticAnalysisContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MarketStatisticAnalysisPresenter_Factory implements Factory<MarketStatisticAnalysisPresenter> {
  /**
   * Each provider field feeds one constructor parameter, in the order model, view, error handler,
   * application, image loader, app manager.
   */
  private final Provider<MarketStatisticAnalysisContract.Model> modelProvider;

  private final Provider<MarketStatisticAnalysisContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MarketStatisticAnalysisPresenter_Factory(
      Provider<MarketStatisticAnalysisContract.Model> modelProvider,
      Provider<MarketStatisticAnalysisContract.View> rootViewProvider,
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
   * Keeps no instance, so every call builds a new presenter and queries all six providers again.
   * Any reuse tied to the presenter's scope is not done here.
   */
  @Override
  public MarketStatisticAnalysisPresenter get() {
    return new MarketStatisticAnalysisPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor and checks nothing, so a null provider
   * fails only later, when get() dereferences it.
   */
  public static MarketStatisticAnalysisPresenter_Factory create(
      Provider<MarketStatisticAnalysisContract.Model> modelProvider,
      Provider<MarketStatisticAnalysisContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MarketStatisticAnalysisPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
