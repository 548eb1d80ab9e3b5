/*
 * Builds FosterCarePresenter objects for dependency injection from six Providers, one per
 * constructor parameter. The constructor or create stores them. Each get call asks every provider
 * for a value and passes the values to the presenter constructor in its declared order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.FosterCareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FosterCarePresenter_Factory implements Factory<FosterCarePresenter> {
  /**
   * Field order mirrors the presenter constructor: model, view, error handler, application, image
   * loader, app manager. A change to that constructor needs matching changes in the fields, in
   * this constructor and in get.
   */
  private final Provider<FosterCareContract.Model> modelProvider;

  private final Provider<FosterCareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FosterCarePresenter_Factory(
      Provider<FosterCareContract.Model> modelProvider,
      Provider<FosterCareContract.View> rootViewProvider,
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
  public FosterCarePresenter get() {
    return new FosterCarePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same effect as the constructor. The providers are only stored, and none is called until get.
   */
  public static FosterCarePresenter_Factory create(
      Provider<FosterCareContract.Model> modelProvider,
      Provider<FosterCareContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FosterCarePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
