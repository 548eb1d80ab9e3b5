/*
 * Produces MyOrder2Presenter instances for the injection graph. The constructor or the static
 * create method stores six providers, one for each presenter constructor argument. get resolves
 * each provider once and passes the results in constructor order. Because nothing is stored
 * between calls, each get call returns a different presenter, and scoping, if any, comes from
 * outside this class.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MyOrder2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyOrder2Presenter_Factory implements Factory<MyOrder2Presenter> {
  /**
   * Source of the model; it and the other five providers are queried once for every presenter
   * built.
   */
  private final Provider<MyOrder2Contract.Model> modelProvider;

  private final Provider<MyOrder2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyOrder2Presenter_Factory(
      Provider<MyOrder2Contract.Model> modelProvider,
      Provider<MyOrder2Contract.View> rootViewProvider,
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
   * Constructor argument order is model, view, error handler, application, image loader, app
   * manager. Any provider exception ends the call with no presenter created.
   */
  @Override
  public MyOrder2Presenter get() {
    return new MyOrder2Presenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor; it returns a new factory holding the given providers.
   */
  public static MyOrder2Presenter_Factory create(
      Provider<MyOrder2Contract.Model> modelProvider,
      Provider<MyOrder2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyOrder2Presenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
