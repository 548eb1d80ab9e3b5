/*
 * Builds a StoreClassifyInBrandPresenter for Dagger by resolving six stored providers whenever get
 * is called and passing the values to the presenter's constructor. The constructor and create only
 * store the providers. No instance is cached, so every get call creates a new presenter that may
 * receive fresh or shared dependencies, depending on each provider.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.StoreClassifyInBrandContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreClassifyInBrandPresenter_Factory implements Factory<StoreClassifyInBrandPresenter> {
  /**
   * The provider fields are final and set only by the constructor, and their order matches the
   * arguments get passes.
   */
  private final Provider<StoreClassifyInBrandContract.Model> modelProvider;

  private final Provider<StoreClassifyInBrandContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StoreClassifyInBrandPresenter_Factory(
      Provider<StoreClassifyInBrandContract.Model> modelProvider,
      Provider<StoreClassifyInBrandContract.View> rootViewProvider,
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
   * Values are resolved in order: model, view, error handler, application, image loader, app
   * manager. A failing provider aborts before the presenter is created.
   */
  @Override
  public StoreClassifyInBrandPresenter get() {
    return new StoreClassifyInBrandPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it wraps the given providers in a new factory without
   * resolving them.
   */
  public static StoreClassifyInBrandPresenter_Factory create(
      Provider<StoreClassifyInBrandContract.Model> modelProvider,
      Provider<StoreClassifyInBrandContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StoreClassifyInBrandPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
