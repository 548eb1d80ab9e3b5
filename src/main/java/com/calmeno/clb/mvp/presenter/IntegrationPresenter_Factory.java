/*
 * Gives Dagger a way to build IntegrationPresenter from six Providers kept in final fields. Each
 * get call pulls one value from every provider in turn and constructs a fresh presenter with them.
 * The static create method only forwards to the constructor, so both routes produce the same
 * factory.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.IntegrationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntegrationPresenter_Factory
    implements Factory<IntegrationPresenter> {
  /**
   * None of these providers is read until get. A provider that returns a new object each time
   * gives every presenter its own instance.
   */
  private final Provider<IntegrationContract.Model> modelProvider;

  private final Provider<IntegrationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IntegrationPresenter_Factory(
      Provider<IntegrationContract.Model> modelProvider,
      Provider<IntegrationContract.View> rootViewProvider,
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
  public IntegrationPresenter get() {
    // The values go in the order of IntegrationPresenter's constructor: model, view, error
    // handler, application, image loader and app manager. Keep this in step with that constructor.
    return new IntegrationPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; it neither validates its arguments nor caches the factory.
   */
  public static IntegrationPresenter_Factory create(
      Provider<IntegrationContract.Model> modelProvider,
      Provider<IntegrationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IntegrationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
