/*
 * Supplies FosterMennagePresenter objects to Dagger by keeping six providers, one for each
 * constructor argument, and building a new presenter from them on each get() call. The providers
 * are set once, through the public constructor or the static create method, and are never
 * replaced, so the same sources back every presenter this factory makes.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.FosterMennageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FosterMennagePresenter_Factory implements Factory<FosterMennagePresenter> {
  /**
   * The model and view providers come first, matching the presenter constructor's parameter order,
   * and the other four follow in that same order.
   */
  private final Provider<FosterMennageContract.Model> modelProvider;

  private final Provider<FosterMennageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FosterMennagePresenter_Factory(
      Provider<FosterMennageContract.Model> modelProvider,
      Provider<FosterMennageContract.View> rootViewProvider,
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
   * Resolves all six providers at call time, so two calls may receive the same or different
   * dependency objects, depending on each provider.
   */
  @Override
  public FosterMennagePresenter get() {
    return new FosterMennagePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameters in the same order.
   */
  public static FosterMennagePresenter_Factory create(
      Provider<FosterMennageContract.Model> modelProvider,
      Provider<FosterMennageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FosterMennagePresenter_Factory(
            modelProvider,
            rootViewProvider,
            handlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
  }
}
