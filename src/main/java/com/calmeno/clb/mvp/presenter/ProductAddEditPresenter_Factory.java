/*
 * Creates ProductAddEditPresenter objects on request by keeping one javax.inject Provider for each
 * of the presenter's six constructor arguments. Building the factory only stores the providers.
 * Nothing is resolved until get() is called, and each call then asks every provider for a value
 * and passes the results straight into a new presenter. Whether two presenters share a model, view
 * or handler is decided by the providers handed in, not by this class.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ProductAddEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductAddEditPresenter_Factory implements Factory<ProductAddEditPresenter> {
  private final Provider<ProductAddEditContract.Model> modelProvider;

  private final Provider<ProductAddEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProductAddEditPresenter_Factory(
      Provider<ProductAddEditContract.Model> modelProvider,
      Provider<ProductAddEditContract.View> rootViewProvider,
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
  public ProductAddEditPresenter get() {
    // A new presenter is built on each call. The argument order mirrors the presenter constructor,
    // with the model first and the app manager last.
    return new ProductAddEditPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory wrapping the same six
   * providers.
   */
  public static ProductAddEditPresenter_Factory create(
      Provider<ProductAddEditContract.Model> modelProvider,
      Provider<ProductAddEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProductAddEditPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
