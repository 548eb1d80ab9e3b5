/*
 * Builds a StoreBuyPresenter for Dagger on every get call by resolving six stored providers and
 * passing their values to the presenter's constructor. create and the public constructor only keep
 * the providers, and resolution is deferred until get. No instance is kept here, so repeated get
 * calls each return a new presenter.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.StoreBuyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreBuyPresenter_Factory implements Factory<StoreBuyPresenter> {
  /**
   * Provider order in these fields mirrors the argument order get passes to the presenter's
   * constructor, and all six are fixed at construction.
   */
  private final Provider<StoreBuyContract.Model> modelProvider;

  private final Provider<StoreBuyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StoreBuyPresenter_Factory(
      Provider<StoreBuyContract.Model> modelProvider,
      Provider<StoreBuyContract.View> rootViewProvider,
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
   * Each call re-queries all six providers, so whether dependencies are shared between presenters
   * depends on how each provider scopes its own value.
   */
  @Override
  public StoreBuyPresenter get() {
    return new StoreBuyPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers and resolves none of them.
   */
  public static StoreBuyPresenter_Factory create(
      Provider<StoreBuyContract.Model> modelProvider,
      Provider<StoreBuyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StoreBuyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
