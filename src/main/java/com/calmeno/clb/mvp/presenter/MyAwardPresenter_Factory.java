/*
 * Builds MyAwardPresenter objects from six Provider fields. The providers are set once, through
 * the constructor or through create. On each get call they are resolved, and their values are
 * passed to the presenter constructor in its declared order: model, view, error handler,
 * application, image loader, app manager. This class keeps no instance, so each get call yields a
 * new presenter unless a wrapping provider adds caching.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MyAwardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAwardPresenter_Factory implements Factory<MyAwardPresenter> {
  /**
   * Model provider; like the five after it, it is asked for one value per get call.
   */
  private final Provider<MyAwardContract.Model> modelProvider;

  private final Provider<MyAwardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyAwardPresenter_Factory(
      Provider<MyAwardContract.Model> modelProvider,
      Provider<MyAwardContract.View> rootViewProvider,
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
   * A provider failure propagates out of get, and no presenter is created.
   */
  @Override
  public MyAwardPresenter get() {
    return new MyAwardPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static helper that forwards the six providers to the constructor unchanged.
   */
  public static MyAwardPresenter_Factory create(
      Provider<MyAwardContract.Model> modelProvider,
      Provider<MyAwardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyAwardPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
