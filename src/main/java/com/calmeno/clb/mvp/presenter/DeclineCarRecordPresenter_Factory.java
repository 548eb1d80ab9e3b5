/*
 * Builds DeclineCarRecordPresenter instances from six stored providers. create and the constructor
 * only save the providers. get pulls one value from each and calls the presenter constructor with
 * them in order: model, view, error handler, application, image loader, app manager.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.DeclineCarRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeclineCarRecordPresenter_Factory implements Factory<DeclineCarRecordPresenter> {
  /**
   * Each field matches one constructor parameter and is assigned once, in the constructor.
   */
  private final Provider<DeclineCarRecordContract.Model> modelProvider;

  private final Provider<DeclineCarRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DeclineCarRecordPresenter_Factory(
      Provider<DeclineCarRecordContract.Model> modelProvider,
      Provider<DeclineCarRecordContract.View> rootViewProvider,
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
  public DeclineCarRecordPresenter get() {
    // Argument order follows the presenter constructor; every parameter has a distinct type, so a
    // wrong order is caught at compile time.
    return new DeclineCarRecordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor with identical parameters.
   */
  public static DeclineCarRecordPresenter_Factory create(
      Provider<DeclineCarRecordContract.Model> modelProvider,
      Provider<DeclineCarRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DeclineCarRecordPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
