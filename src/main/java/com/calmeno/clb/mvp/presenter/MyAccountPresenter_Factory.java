/*
 * Supplies MyAccountPresenter instances for dependency injection. It holds one Provider for each
 * presenter constructor argument, and these are set through the constructor or through the
 * equivalent static create method. Each get call resolves all six providers and builds a new
 * presenter from their values. No result is cached, so sharing of presenters or dependencies is
 * decided by the providers and by the component that owns this factory.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MyAccountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAccountPresenter_Factory implements Factory<MyAccountPresenter> {
  /**
   * Resolved once per get call; the remaining providers follow the same rule.
   */
  private final Provider<MyAccountContract.Model> modelProvider;

  private final Provider<MyAccountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyAccountPresenter_Factory(
      Provider<MyAccountContract.Model> modelProvider,
      Provider<MyAccountContract.View> rootViewProvider,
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
   * The argument order must match MyAccountPresenter's constructor: model, view, handler,
   * application, image loader, app manager.
   */
  @Override
  public MyAccountPresenter get() {
    return new MyAccountPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Wraps the constructor so the six providers can be passed in one static call.
   */
  public static MyAccountPresenter_Factory create(
      Provider<MyAccountContract.Model> modelProvider,
      Provider<MyAccountContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyAccountPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
