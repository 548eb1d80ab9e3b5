/*
 * Supplies ConsumptionOrderPresenter instances through Dagger's Factory interface. The six stored
 * providers match the presenter's @Inject constructor one to one. Each get call asks every
 * provider for a value and constructs a new presenter from them. create is a static shortcut that
 * produces the same result as calling the constructor with the same providers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ConsumptionOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConsumptionOrderPresenter_Factory
    implements Factory<ConsumptionOrderPresenter> {
  /**
   * These providers are final and are set only in the constructor, so one factory always wires the
   * same six sources.
   */
  private final Provider<ConsumptionOrderContract.Model> modelProvider;
  private final Provider<ConsumptionOrderContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ConsumptionOrderPresenter_Factory(
      Provider<ConsumptionOrderContract.Model> modelProvider,
      Provider<ConsumptionOrderContract.View> rootViewProvider,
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
  public ConsumptionOrderPresenter get() {
    // The order must match ConsumptionOrderPresenter's constructor. This method does no caching,
    // so two calls to get give two separate presenters, each with its own model and view values
    // from the providers.
    return new ConsumptionOrderPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static ConsumptionOrderPresenter_Factory create(
      Provider<ConsumptionOrderContract.Model> modelProvider,
      Provider<ConsumptionOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ConsumptionOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
