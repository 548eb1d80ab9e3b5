/*
 * Creates ServiceSetPresenter objects for dependency injection. The constructor or create keeps
 * six providers. Each get() call takes one value from each provider and passes them positionally
 * to the presenter's constructor, in this order: model, view, error handler, application, image
 * loader, app manager.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ServiceSetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceSetPresenter_Factory implements Factory<ServiceSetPresenter> {
  /**
   * Resolved anew on each get() call, so model reuse depends on the binding's scope.
   */
  private final Provider<ServiceSetContract.Model> modelProvider;

  private final Provider<ServiceSetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ServiceSetPresenter_Factory(
      Provider<ServiceSetContract.Model> modelProvider,
      Provider<ServiceSetContract.View> rootViewProvider,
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
   * Every call builds a separate presenter. The argument order here has to match the constructor's
   * parameter order.
   */
  @Override
  public ServiceSetPresenter get() {
    return new ServiceSetPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Produces a factory holding the given providers. No provider is called until get().
   */
  public static ServiceSetPresenter_Factory create(
      Provider<ServiceSetContract.Model> modelProvider,
      Provider<ServiceSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ServiceSetPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
