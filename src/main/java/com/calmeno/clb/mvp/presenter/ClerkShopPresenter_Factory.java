/*
 * Produces ClerkShopPresenter objects on demand from six stored providers. Nothing is fetched
 * during construction or create. Each get reads every provider once and calls the presenter's
 * constructor with model, view, error handler, Application, image loader and app manager, in that
 * order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ClerkShopContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkShopPresenter_Factory implements Factory<ClerkShopPresenter> {
  private final Provider<ClerkShopContract.Model> modelProvider;

  private final Provider<ClerkShopContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClerkShopPresenter_Factory(Provider<ClerkShopContract.Model> modelProvider,
      Provider<ClerkShopContract.View> rootViewProvider,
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
  public ClerkShopPresenter get() {
    // Builds a new presenter each time, with fresh provider reads. Whether one instance is reused
    // depends on the wiring that calls this factory.
    return new ClerkShopPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static form of the constructor. It only stores the providers.
   */
  public static ClerkShopPresenter_Factory create(Provider<ClerkShopContract.Model> modelProvider, Provider<ClerkShopContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ClerkShopPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
