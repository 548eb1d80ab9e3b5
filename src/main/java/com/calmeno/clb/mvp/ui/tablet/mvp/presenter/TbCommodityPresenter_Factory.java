/*
 * Dagger factory that builds a TbCommodityPresenter from six providers, one for each constructor
 * argument. Nothing is resolved when the factory is built through its constructor or create. Each
 * get() call queries every provider once and returns a new presenter, so the factory itself caches
 * nothing.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbCommodityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TbCommodityPresenter_Factory implements Factory<TbCommodityPresenter> {
  /**
   * The provider is stored rather than its result, so every get() receives whatever the provider
   * returns at that moment.
   */
  private final Provider<TbCommodityContract.Model> modelProvider;

  private final Provider<TbCommodityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TbCommodityPresenter_Factory(Provider<TbCommodityContract.Model> modelProvider,
      Provider<TbCommodityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TbCommodityPresenter get() {
    // The argument order must match TbCommodityPresenter's constructor. The providers are called
    // left to right, from the model to the AppManager.
    return new TbCommodityPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It only captures the providers.
   */
  public static TbCommodityPresenter_Factory create(
      Provider<TbCommodityContract.Model> modelProvider,
      Provider<TbCommodityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TbCommodityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
