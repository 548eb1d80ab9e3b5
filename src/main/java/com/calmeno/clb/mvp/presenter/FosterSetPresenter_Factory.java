/*
 * Produces FosterSetPresenter objects for Dagger. Six providers are stored at construction, one
 * for each presenter constructor argument. Every get() call reads each provider once and builds a
 * new presenter from those values, so this factory holds no presenter between calls.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.FosterSetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FosterSetPresenter_Factory implements Factory<FosterSetPresenter> {
  /**
   * Yields the model used for both saving and loading FosterPrint data.
   */
  private final Provider<FosterSetContract.Model> modelProvider;

  /**
   * Yields the view that receives SaveFosterPrintResult and FosterPrintResult.
   */
  private final Provider<FosterSetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FosterSetPresenter_Factory(
      Provider<FosterSetContract.Model> modelProvider,
      Provider<FosterSetContract.View> rootViewProvider,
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
   * The order of the provider reads follows the presenter constructor. A mismatch in argument
   * types would stop the call from compiling rather than mixing values at run time.
   */
  @Override
  public FosterSetPresenter get() {
    return new FosterSetPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static helper that only forwards its six arguments to the constructor.
   */
  public static FosterSetPresenter_Factory create(
      Provider<FosterSetContract.Model> modelProvider,
      Provider<FosterSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FosterSetPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
