/*
 * A Dagger Factory that builds MenbersNewPresenter. It stores one provider for each constructor
 * argument, and on every get() it asks each provider for a value and passes the values, in
 * constructor order, to a new presenter. The factory itself caches nothing, so each get() produces
 * a fresh instance.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MenbersNewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MenbersNewPresenter_Factory implements Factory<MenbersNewPresenter> {
  private final Provider<MenbersNewContract.Model> modelProvider;

  private final Provider<MenbersNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MenbersNewPresenter_Factory(
      Provider<MenbersNewContract.Model> modelProvider,
      Provider<MenbersNewContract.View> rootViewProvider,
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
   * Each call invokes all six providers again; the order of the arguments has to match the
   * presenter constructor's parameter order.
   */
  @Override
  public MenbersNewPresenter get() {
    return new MenbersNewPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and stores the six providers without
   * calling them; nothing is resolved until get().
   */
  public static MenbersNewPresenter_Factory create(
      Provider<MenbersNewContract.Model> modelProvider,
      Provider<MenbersNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MenbersNewPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
