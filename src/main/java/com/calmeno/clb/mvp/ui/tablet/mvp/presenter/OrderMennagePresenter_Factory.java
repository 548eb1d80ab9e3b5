/*
 * Makes OrderMennagePresenter instances on request for the injector. The six providers passed in
 * are stored as they are and called only when get runs. get reads one value from each, in the
 * order the presenter's constructor expects, and passes them straight to it. create is a static
 * form of the constructor. The factory itself has no changing state.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OrderMennageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderMennagePresenter_Factory implements Factory<OrderMennagePresenter> {
  /**
   * Final provider fields, one per constructor argument; their types differ, so swapping two in
   * get would not compile.
   */
  private final Provider<OrderMennageContract.Model> modelProvider;

  private final Provider<OrderMennageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderMennagePresenter_Factory(
      Provider<OrderMennageContract.Model> modelProvider,
      Provider<OrderMennageContract.View> rootViewProvider,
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
  public OrderMennagePresenter get() {
    // Returns a new presenter every call; whether the dependencies inside are shared is up to the
    // providers, not this factory.
    return new OrderMennagePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as calling the constructor; each call gives a separate factory and resolves no provider
   * yet.
   */
  public static OrderMennagePresenter_Factory create(
      Provider<OrderMennageContract.Model> modelProvider,
      Provider<OrderMennageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderMennagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
