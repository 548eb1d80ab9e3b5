/*
 * Builds StoreMinePresenter instances for Dagger by keeping one Provider for each constructor
 * argument. Each call to get() pulls a value from every provider and passes them in constructor
 * order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.StoreMineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter itself: get() builds a new one on every call, so whether callers share an
 * instance depends on how the component wraps this factory.
 */
public final class StoreMinePresenter_Factory implements Factory<StoreMinePresenter> {
  private final Provider<StoreMineContract.Model> modelProvider;

  private final Provider<StoreMineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public StoreMinePresenter_Factory(Provider<StoreMineContract.Model> modelProvider,
      Provider<StoreMineContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public StoreMinePresenter get() {
    // Argument order must match the presenter constructor: model, view, error handler,
    // application, image loader, app manager.
    return new StoreMinePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static StoreMinePresenter_Factory create(
      Provider<StoreMineContract.Model> modelProvider,
      Provider<StoreMineContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StoreMinePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
