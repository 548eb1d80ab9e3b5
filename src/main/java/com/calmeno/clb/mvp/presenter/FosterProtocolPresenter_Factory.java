/*
 * Lets Dagger create FosterProtocolPresenter objects on demand. Six providers are captured at
 * construction, one per constructor parameter. Each get() call asks every provider for a current
 * value and passes the results to the presenter's constructor, so no instance is reused by this
 * class.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.FosterProtocolContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FosterProtocolPresenter_Factory implements Factory<FosterProtocolPresenter> {
  /**
   * Source of the model the presenter sends its FosterPrint request through.
   */
  private final Provider<FosterProtocolContract.Model> modelProvider;

  /**
   * Source of the view that receives FosterPrintResult.
   */
  private final Provider<FosterProtocolContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FosterProtocolPresenter_Factory(
      Provider<FosterProtocolContract.Model> modelProvider,
      Provider<FosterProtocolContract.View> rootViewProvider,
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
   * Argument order matches the presenter constructor exactly. Changing that constructor's
   * parameters means this call and the provider fields must change with it.
   */
  @Override
  public FosterProtocolPresenter get() {
    return new FosterProtocolPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * A static shortcut that does nothing beyond calling the constructor with the same six
   * providers.
   */
  public static FosterProtocolPresenter_Factory create(
      Provider<FosterProtocolContract.Model> modelProvider,
      Provider<FosterProtocolContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FosterProtocolPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
