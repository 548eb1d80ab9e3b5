/*
 * Supplies StockRemovalAnalyzePresenter instances from six providers, one for each constructor
 * argument. create only passes the providers to the constructor, which keeps them in final fields.
 * get reads every provider and constructs a presenter. Nothing is cached, so each get returns a
 * fresh presenter, and reuse must be arranged by the holder of this factory.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.StockRemovalAnalyzeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Silences unchecked and raw-type warnings for the class. The typed provider fields below are
 * fully parameterized.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StockRemovalAnalyzePresenter_Factory implements Factory<StockRemovalAnalyzePresenter> {
  // Each provider field lines up with one presenter constructor parameter, in the same order that
  // get passes them.
  private final Provider<StockRemovalAnalyzeContract.Model> modelProvider;

  private final Provider<StockRemovalAnalyzeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StockRemovalAnalyzePresenter_Factory(
      Provider<StockRemovalAnalyzeContract.Model> modelProvider,
      Provider<StockRemovalAnalyzeContract.View> rootViewProvider,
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

  // Reads the six providers in constructor order on every call, so each result holds the
  // providers' current values.
  @Override
  public StockRemovalAnalyzePresenter get() {
    return new StockRemovalAnalyzePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // A thin wrapper over the constructor with no checks. Null providers are accepted and only fail
  // when get calls them.
  public static StockRemovalAnalyzePresenter_Factory create(
      Provider<StockRemovalAnalyzeContract.Model> modelProvider,
      Provider<StockRemovalAnalyzeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StockRemovalAnalyzePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
