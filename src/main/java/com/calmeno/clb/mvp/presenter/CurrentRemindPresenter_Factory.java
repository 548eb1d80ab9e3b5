/*
 * Produces CurrentRemindPresenter instances for Dagger's object graph. The constructor stores six
 * providers that match the presenter's @Inject constructor. Each get call resolves them in order
 * and builds a new presenter. create gives static access to the same construction and adds no
 * logic of its own.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.CurrentRemindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CurrentRemindPresenter_Factory implements Factory<CurrentRemindPresenter> {
  /**
   * Each field keeps a Provider rather than a resolved value, so a dependency is resolved only
   * when a presenter is actually built.
   */
  private final Provider<CurrentRemindContract.Model> modelProvider;
  private final Provider<CurrentRemindContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CurrentRemindPresenter_Factory(
      Provider<CurrentRemindContract.Model> modelProvider,
      Provider<CurrentRemindContract.View> rootViewProvider,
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
  public CurrentRemindPresenter get() {
    // The six values must reach CurrentRemindPresenter in its parameter order: model, view,
    // handler, application, image loader, app manager. Each call constructs a separate presenter.
    return new CurrentRemindPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static CurrentRemindPresenter_Factory create(
      Provider<CurrentRemindContract.Model> modelProvider,
      Provider<CurrentRemindContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CurrentRemindPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
