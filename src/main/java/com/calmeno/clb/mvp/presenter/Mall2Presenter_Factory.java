/*
 * Dagger Factory that builds Mall2Presenter from six Providers, one for each constructor argument.
 * The providers are stored when the factory is built, and get() asks each one for a value every
 * time it runs, so each call builds a new presenter. Any reuse within an activity scope has to
 * come from whatever wraps this factory, not from here. create() is a static shortcut for the
 * constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.Mall2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Mall2Presenter_Factory implements Factory<Mall2Presenter> {
  /**
   * Providers are kept unresolved, so nothing is fetched until get() runs.
   */
  private final Provider<Mall2Contract.Model> modelProvider;

  private final Provider<Mall2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public Mall2Presenter_Factory(
      Provider<Mall2Contract.Model> modelProvider,
      Provider<Mall2Contract.View> rootViewProvider,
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
  public Mall2Presenter get() {
    // Arguments follow the presenter constructor's order: model, view, error handler, Application,
    // ImageLoader, AppManager.
    return new Mall2Presenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are passed through unchanged.
   */
  public static Mall2Presenter_Factory create(
      Provider<Mall2Contract.Model> modelProvider,
      Provider<Mall2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new Mall2Presenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
