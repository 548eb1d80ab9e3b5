/*
 * Dagger factory that produces SmallShopConsumePresenter instances from six stored providers. The
 * providers are fixed at construction, through the constructor or the static create, and nothing
 * is resolved until get is called. get then reads each provider once, in the order the presenter
 * constructor declares its parameters, and returns a newly built presenter; any caching for the
 * activity scope has to happen outside this class.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.SmallShopConsumeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SmallShopConsumePresenter_Factory implements Factory<SmallShopConsumePresenter> {
  private final Provider<SmallShopConsumeContract.Model> modelProvider;
  private final Provider<SmallShopConsumeContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public SmallShopConsumePresenter_Factory(
      Provider<SmallShopConsumeContract.Model> modelProvider,
      Provider<SmallShopConsumeContract.View> rootViewProvider,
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
  public SmallShopConsumePresenter get() {
    // A new presenter is built on every call, with the model and view first, followed by the error
    // handler, application, image loader and app manager.
    return new SmallShopConsumePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static method that only forwards its six providers to the constructor.
   */
  public static SmallShopConsumePresenter_Factory create(
      Provider<SmallShopConsumeContract.Model> modelProvider,
      Provider<SmallShopConsumeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SmallShopConsumePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
