/*
 * Dagger factory for FosterNewServerPresenter that stores providers for the model, view, error
 * handler, application, image loader and app manager. Each get call draws one value from each
 * provider and constructs a new presenter with them. create offers the same construction through a
 * static method. No instance is cached, so any single-instance behaviour comes from how the caller
 * wraps this factory.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.FosterNewServerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FosterNewServerPresenter_Factory implements Factory<FosterNewServerPresenter> {
  /**
   * Values are pulled from these providers at get time rather than captured when the factory is
   * built.
   */
  private final Provider<FosterNewServerContract.Model> modelProvider;

  private final Provider<FosterNewServerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FosterNewServerPresenter_Factory(
      Provider<FosterNewServerContract.Model> modelProvider,
      Provider<FosterNewServerContract.View> rootViewProvider,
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
  public FosterNewServerPresenter get() {
    // Argument positions line up with the presenter constructor's parameters, in the same six-step
    // order.
    return new FosterNewServerPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static FosterNewServerPresenter_Factory create(
      Provider<FosterNewServerContract.Model> modelProvider,
      Provider<FosterNewServerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same effect as calling the constructor directly.
    return new FosterNewServerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
