/*
 * Creates ConsumptionDetailPresenter objects for Dagger. It keeps one javax.inject Provider for
 * each constructor argument. Every get call resolves all six providers and passes the values
 * straight into the presenter constructor. The static create method takes the same six providers
 * as the public constructor and only forwards them to it, so either can be used to build the
 * factory. No presenter is stored here, so get builds a fresh instance on every call.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ConsumptionDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsumptionDetailPresenter_Factory implements Factory<ConsumptionDetailPresenter> {
  /**
   * Providers are held instead of resolved values, so each dependency is looked up only when get
   * runs, not when the factory is built.
   */
  private final Provider<ConsumptionDetailContract.Model> modelProvider;
  private final Provider<ConsumptionDetailContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ConsumptionDetailPresenter_Factory(
      Provider<ConsumptionDetailContract.Model> modelProvider,
      Provider<ConsumptionDetailContract.View> rootViewProvider,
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
  public ConsumptionDetailPresenter get() {
    // The arguments follow ConsumptionDetailPresenter's parameter order: model, view, error
    // handler, application, image loader, app manager. Each provider's get is called exactly once
    // for each presenter built.
    return new ConsumptionDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static ConsumptionDetailPresenter_Factory create(
      Provider<ConsumptionDetailContract.Model> modelProvider,
      Provider<ConsumptionDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ConsumptionDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
