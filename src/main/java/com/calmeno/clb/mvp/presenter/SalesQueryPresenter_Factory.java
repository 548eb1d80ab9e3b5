/*
 * Dagger Factory that produces SalesQueryPresenter instances through constructor injection. It
 * holds one Provider for each constructor parameter, all set once in its constructor. Each get()
 * reads every provider once and builds a new presenter with the values in parameter order, so no
 * instance is kept between calls.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.SalesQueryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesQueryPresenter_Factory implements Factory<SalesQueryPresenter> {
  // Source of the model argument. Like the other providers, it is final and set only by the
  // constructor.
  private final Provider<SalesQueryContract.Model> modelProvider;

  private final Provider<SalesQueryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  // The six providers must be given in the same order as the presenter's constructor parameters.
  public SalesQueryPresenter_Factory(Provider<SalesQueryContract.Model> modelProvider,
      Provider<SalesQueryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  // A fresh presenter is returned on every call.
  @Override
  public SalesQueryPresenter get() {
    return new SalesQueryPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Static shortcut that forwards all six providers unchanged to the constructor.
  public static SalesQueryPresenter_Factory create(
      Provider<SalesQueryContract.Model> modelProvider,
      Provider<SalesQueryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SalesQueryPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
