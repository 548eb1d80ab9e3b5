/*
 * Dagger factory that builds ShoppingCartAPresenter from six providers, one for each constructor
 * parameter. The constructor or the static create only stores the providers; get then asks each
 * provider for a value and passes the six values to the presenter constructor. get itself builds a
 * new presenter on every call, so any reuse under the activity scope has to come from whatever
 * holds this factory.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ShoppingCartAContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShoppingCartAPresenter_Factory implements Factory<ShoppingCartAPresenter> {
  private final Provider<ShoppingCartAContract.Model> modelProvider;
  private final Provider<ShoppingCartAContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ShoppingCartAPresenter_Factory(
      Provider<ShoppingCartAContract.Model> modelProvider,
      Provider<ShoppingCartAContract.View> rootViewProvider,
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
  public ShoppingCartAPresenter get() {
    // Providers are read in the presenter constructor's parameter order: model, view, error
    // handler, application, image loader, app manager.
    return new ShoppingCartAPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static form of the constructor; it only forwards the same six providers, in the same order.
   */
  public static ShoppingCartAPresenter_Factory create(
      Provider<ShoppingCartAContract.Model> modelProvider,
      Provider<ShoppingCartAContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShoppingCartAPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
