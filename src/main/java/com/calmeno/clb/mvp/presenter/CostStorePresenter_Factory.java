/*
 * Builds CostStorePresenter objects on demand for Dagger. The factory holds a Provider for the
 * model, the view, the RxErrorHandler, the Application, the ImageLoader and the AppManager. get
 * pulls one value from each provider in the presenter's parameter order and calls its constructor.
 * The static create method is an alternative entry point that only wraps the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.CostStoreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CostStorePresenter_Factory implements Factory<CostStorePresenter> {
  /**
   * The provider fields are assigned once and never reassigned, so the factory has no mutable
   * state and get can be called repeatedly.
   */
  private final Provider<CostStoreContract.Model> modelProvider;
  private final Provider<CostStoreContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CostStorePresenter_Factory(
      Provider<CostStoreContract.Model> modelProvider,
      Provider<CostStoreContract.View> rootViewProvider,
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
  public CostStorePresenter get() {
    // A new CostStorePresenter is created on every call. Whether callers share one instance
    // depends on how this factory is wrapped, not on this method.
    return new CostStorePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static CostStorePresenter_Factory create(
      Provider<CostStoreContract.Model> modelProvider,
      Provider<CostStoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CostStorePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
