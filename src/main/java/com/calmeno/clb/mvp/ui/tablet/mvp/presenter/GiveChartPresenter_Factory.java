/*
 * Builds GiveChartPresenter instances for dependency injection from six stored providers. A
 * factory is made by its constructor or by the static create method with the same arguments. Each
 * get() call asks every provider for a value, in constructor order, and returns a new presenter,
 * so repeated calls never hand back the same presenter object.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveChartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GiveChartPresenter_Factory implements Factory<GiveChartPresenter> {
  /**
   * All six provider fields are final and are set only in the constructor.
   */
  private final Provider<GiveChartContract.Model> modelProvider;

  private final Provider<GiveChartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GiveChartPresenter_Factory(
      Provider<GiveChartContract.Model> modelProvider,
      Provider<GiveChartContract.View> rootViewProvider,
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
   * The model, view, error handler, Application, image loader and app manager are fetched in that
   * order and passed straight to the presenter's constructor.
   */
  @Override
  public GiveChartPresenter get() {
    return new GiveChartPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Passes the providers to the constructor without changing or checking them.
   */
  public static GiveChartPresenter_Factory create(
      Provider<GiveChartContract.Model> modelProvider,
      Provider<GiveChartContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GiveChartPresenter_Factory(
            modelProvider,
            rootViewProvider,
            handlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider);
  }
}
