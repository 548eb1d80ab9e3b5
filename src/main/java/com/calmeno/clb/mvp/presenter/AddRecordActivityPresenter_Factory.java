/*
 * Dagger factory for AddRecordActivityPresenter. It keeps one Provider for each argument of the
 * presenter's injected constructor and calls that constructor each time get is called.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.AddRecordActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddRecordActivityPresenter_Factory
    implements Factory<AddRecordActivityPresenter> {
  /**
   * These six providers follow the constructor's parameter order: model, view, error handler,
   * application, image loader, app manager.
   */
  private final Provider<AddRecordActivityContract.Model> modelProvider;

  private final Provider<AddRecordActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without reading them, so no dependency is created until get runs.
   */
  public AddRecordActivityPresenter_Factory(
      Provider<AddRecordActivityContract.Model> modelProvider,
      Provider<AddRecordActivityContract.View> rootViewProvider,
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
  public AddRecordActivityPresenter get() {
    return new AddRecordActivityPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut that builds the factory from the same six providers in the same order.
   */
  public static AddRecordActivityPresenter_Factory create(
      Provider<AddRecordActivityContract.Model> modelProvider,
      Provider<AddRecordActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddRecordActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
