/*
 * Builds a new OrderSizePresenter on each get() call. It takes one value from each of six
 * providers and passes them in the same order as the presenter's constructor parameters. The
 * providers are fixed when the factory is built, by the constructor or by create. Every get() asks
 * each provider again, so whether two presenters share a model, view or helper depends on the
 * providers' own scoping, not on this class.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OrderSizeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderSizePresenter_Factory implements Factory<OrderSizePresenter> {
  /**
   * The six provider fields are final and are set only in the constructor, so one factory always
   * draws from the same sources.
   */
  private final Provider<OrderSizeContract.Model> modelProvider;

  private final Provider<OrderSizeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderSizePresenter_Factory(
      Provider<OrderSizeContract.Model> modelProvider,
      Provider<OrderSizeContract.View> rootViewProvider,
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
   * The argument order is model, view, error handler, application, image loader, app manager. Each
   * has a distinct type, so a swapped provider fails to compile rather than wiring the wrong
   * object.
   */
  @Override
  public OrderSizePresenter get() {
    return new OrderSizePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor. It gives the same factory as calling
   * new with the same six providers.
   */
  public static OrderSizePresenter_Factory create(
      Provider<OrderSizeContract.Model> modelProvider,
      Provider<OrderSizeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderSizePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
