/*
 * Hands out new ProductOrderPresenter objects through Dagger's Factory contract. Six providers,
 * one per presenter constructor parameter, are stored by the constructor or by create. They are
 * left untouched until get(), which reads each of them once and builds a fresh presenter from the
 * values. Any sharing of dependencies between presenters follows from the scope of the providers
 * supplied, not from this class.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ProductOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductOrderPresenter_Factory implements Factory<ProductOrderPresenter> {
  /**
   * Provider for the model. It is read only in get(), so the model is not needed until a presenter
   * is requested.
   */
  private final Provider<ProductOrderContract.Model> modelProvider;

  private final Provider<ProductOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProductOrderPresenter_Factory(
      Provider<ProductOrderContract.Model> modelProvider,
      Provider<ProductOrderContract.View> rootViewProvider,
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
  public ProductOrderPresenter get() {
    // Parameter order matches ProductOrderPresenter's constructor, and each provider is read
    // exactly once per presenter.
    return new ProductOrderPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static method equivalent to the constructor, letting a component obtain the factory without
   * new.
   */
  public static ProductOrderPresenter_Factory create(
      Provider<ProductOrderContract.Model> modelProvider,
      Provider<ProductOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProductOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
