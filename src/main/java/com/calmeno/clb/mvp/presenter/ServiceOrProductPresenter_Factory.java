/*
 * Supplies ServiceOrProductPresenter instances for dependency injection. The constructor or create
 * stores six providers, and each get() call reads every provider once. The values go, in a fixed
 * order, into the presenter's six-argument constructor: model, view, error handler, application,
 * image loader, app manager.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ServiceOrProductContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceOrProductPresenter_Factory implements Factory<ServiceOrProductPresenter> {
  /**
   * Read on each get() call rather than cached, so a fresh model is used unless its binding is
   * scoped.
   */
  private final Provider<ServiceOrProductContract.Model> modelProvider;

  private final Provider<ServiceOrProductContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ServiceOrProductPresenter_Factory(
      Provider<ServiceOrProductContract.Model> modelProvider,
      Provider<ServiceOrProductContract.View> rootViewProvider,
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
   * Returns a newly built presenter on every call. The arguments are positional, so if the
   * constructor's parameter order changes, this call must change with it.
   */
  @Override
  public ServiceOrProductPresenter get() {
    return new ServiceOrProductPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; none of them is called here.
   */
  public static ServiceOrProductPresenter_Factory create(
      Provider<ServiceOrProductContract.Model> modelProvider,
      Provider<ServiceOrProductContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ServiceOrProductPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
