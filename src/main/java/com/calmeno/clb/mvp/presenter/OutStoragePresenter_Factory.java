/*
 * Builds OutStoragePresenter objects for Dagger from six providers: the model, the view, an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The providers are captured
 * once, either through the constructor or through the static create method. Each get call asks
 * every provider for a value and passes the six values to the presenter constructor in that fixed
 * order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.OutStorageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state beyond the providers it was given, so one factory can be kept and called any
 * number of times.
 */
public final class OutStoragePresenter_Factory implements Factory<OutStoragePresenter> {
  private final Provider<OutStorageContract.Model> modelProvider;

  private final Provider<OutStorageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OutStoragePresenter_Factory(
      Provider<OutStorageContract.Model> modelProvider,
      Provider<OutStorageContract.View> rootViewProvider,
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
   * Each call builds a new presenter. Whether the arguments are shared objects or fresh ones
   * depends on the providers, not on this factory. The argument order must match the order of the
   * presenter constructor's parameters.
   */
  @Override
  public OutStoragePresenter get() {
    return new OutStoragePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static OutStoragePresenter_Factory create(
      Provider<OutStorageContract.Model> modelProvider,
      Provider<OutStorageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OutStoragePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
