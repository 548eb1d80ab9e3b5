/*
 * Builds FosterDetailsPresenter objects for dependency injection. It stores six Providers, one per
 * presenter constructor parameter. On each get it asks every provider for a value and passes the
 * values in order: model, view, error handler, application, image loader, app manager. create
 * gives the same result as calling the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.FosterDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FosterDetailsPresenter_Factory implements Factory<FosterDetailsPresenter> {
  /**
   * The provider fields line up one to one with the presenter constructor's parameters, in the
   * same order.
   */
  private final Provider<FosterDetailsContract.Model> modelProvider;

  private final Provider<FosterDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FosterDetailsPresenter_Factory(
      Provider<FosterDetailsContract.Model> modelProvider,
      Provider<FosterDetailsContract.View> rootViewProvider,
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
  public FosterDetailsPresenter get() {
    return new FosterDetailsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Only stores the given providers in a new factory. No value is requested from them here.
   */
  public static FosterDetailsPresenter_Factory create(
      Provider<FosterDetailsContract.Model> modelProvider,
      Provider<FosterDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FosterDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
