/*
 * Builds a StoreCatUsePresenter for Dagger by resolving six stored providers on each get call and
 * passing their values to the presenter's injected constructor. Construction and create only keep
 * the providers. No presenter is cached, so each get call produces a fresh one.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.StoreCatUseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreCatUsePresenter_Factory implements Factory<StoreCatUsePresenter> {
  /**
   * All six provider fields are final and assigned only in the constructor, in the same order get
   * passes them on.
   */
  private final Provider<StoreCatUseContract.Model> modelProvider;

  private final Provider<StoreCatUseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StoreCatUsePresenter_Factory(
      Provider<StoreCatUseContract.Model> modelProvider,
      Provider<StoreCatUseContract.View> rootViewProvider,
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
   * Providers are asked in argument order, model first and app manager last. A provider that fails
   * stops construction before the presenter exists.
   */
  @Override
  public StoreCatUsePresenter get() {
    return new StoreCatUsePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a new factory holding these providers without
   * querying them.
   */
  public static StoreCatUsePresenter_Factory create(
      Provider<StoreCatUseContract.Model> modelProvider,
      Provider<StoreCatUseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StoreCatUsePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
