/*
 * Supplies PassengerOrBusinessPresenter instances to a Dagger graph. The constructor stores one
 * Provider for each presenter dependency. Each get() then pulls a value from every provider and
 * passes them to a new presenter. The static create method only wraps the constructor, with the
 * same argument order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.PassengerOrBusinessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassengerOrBusinessPresenter_Factory implements Factory<PassengerOrBusinessPresenter> {
  // Supplies the model passed as the presenter's first constructor argument; the other five
  // providers follow the same pattern of one field per argument.
  private final Provider<PassengerOrBusinessContract.Model> modelProvider;

  private final Provider<PassengerOrBusinessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PassengerOrBusinessPresenter_Factory(
      Provider<PassengerOrBusinessContract.Model> modelProvider,
      Provider<PassengerOrBusinessContract.View> rootViewProvider,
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

  // Nothing here caches the result, so two calls give two presenters. Providers are read in the
  // order model, view, error handler, application, image loader, app manager.
  @Override
  public PassengerOrBusinessPresenter get() {
    return new PassengerOrBusinessPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  // Static entry point that only calls the constructor, so it adds no checks or caching of its
  // own.
  public static PassengerOrBusinessPresenter_Factory create(
      Provider<PassengerOrBusinessContract.Model> modelProvider,
      Provider<PassengerOrBusinessContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PassengerOrBusinessPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
