/*
 * Creates ServiceOrProductListPresenter objects for dependency injection by keeping one Provider
 * for each presenter constructor argument. The constructor and the static create method only store
 * the six providers. get() is the only method that asks them for values, and it does so on every
 * call. The presenter receives those values in a fixed positional order: model, view, error
 * handler, application, image loader, app manager.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ServiceOrProductListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceOrProductListPresenter_Factory implements Factory<ServiceOrProductListPresenter> {
  /**
   * Asked once per get() call, so whether two presenters share a model depends on how the model
   * binding is scoped, not on this factory.
   */
  private final Provider<ServiceOrProductListContract.Model> modelProvider;

  private final Provider<ServiceOrProductListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ServiceOrProductListPresenter_Factory(
      Provider<ServiceOrProductListContract.Model> modelProvider,
      Provider<ServiceOrProductListContract.View> rootViewProvider,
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
   * Builds a new presenter each time it is called. The provider values are passed by position, so
   * their order must match the presenter constructor's parameter list exactly.
   */
  @Override
  public ServiceOrProductListPresenter get() {
    return new ServiceOrProductListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It calls none of the providers, so no dependency is
   * resolved until get() runs.
   */
  public static ServiceOrProductListPresenter_Factory create(
      Provider<ServiceOrProductListContract.Model> modelProvider,
      Provider<ServiceOrProductListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ServiceOrProductListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
