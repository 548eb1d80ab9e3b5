/*
 * Creates PrepaidRecordsPresenter instances for dependency injection. It passes one value from
 * each of six providers straight to the presenter's constructor, in the constructor's parameter
 * order: model, view, error handler, application, image loader, app manager. Nothing is assigned
 * after construction, so the presenter is complete when get() returns. create() is a static
 * shorthand for the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.PrepaidRecordsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrepaidRecordsPresenter_Factory
    implements Factory<PrepaidRecordsPresenter> {
  private final Provider<PrepaidRecordsContract.Model> modelProvider;

  private final Provider<PrepaidRecordsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until an instance is requested.
   */
  public PrepaidRecordsPresenter_Factory(
      Provider<PrepaidRecordsContract.Model> modelProvider,
      Provider<PrepaidRecordsContract.View> rootViewProvider,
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
   * Each call asks every provider again and builds a new presenter, with no instance cached here.
   */
  @Override
  public PrepaidRecordsPresenter get() {
    return new PrepaidRecordsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static PrepaidRecordsPresenter_Factory create(
      Provider<PrepaidRecordsContract.Model> modelProvider,
      Provider<PrepaidRecordsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrepaidRecordsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
