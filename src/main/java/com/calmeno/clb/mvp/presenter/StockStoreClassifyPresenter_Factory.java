/*
 * Builds StockStoreClassifyPresenter by passing the values of six stored providers to its
 * constructor. The providers are kept from construction, and each get call reads every one of them
 * once, in the order model, view, error handler, application, image loader, app manager. That
 * order must match the presenter constructor's parameters.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.StockStoreClassifyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StockStoreClassifyPresenter_Factory implements Factory<StockStoreClassifyPresenter> {
  private final Provider<StockStoreClassifyContract.Model> modelProvider;
  private final Provider<StockStoreClassifyContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public StockStoreClassifyPresenter_Factory(Provider<StockStoreClassifyContract.Model> modelProvider, Provider<StockStoreClassifyContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new presenter on every call. Whether the services are shared across presenters is
   * decided by the providers, not here.
   */
  @Override
  public StockStoreClassifyPresenter get() {
    return new StockStoreClassifyPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order. It builds only the factory
   * and reads no provider.
   */
  public static StockStoreClassifyPresenter_Factory create(Provider<StockStoreClassifyContract.Model> modelProvider, Provider<StockStoreClassifyContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new StockStoreClassifyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
