/*
 * Builds a StoreClassifyInClassifyPresenter for Dagger by querying six stored providers on every
 * get call and passing the results to the presenter's constructor. The public constructor and
 * create only record the providers. Nothing is cached here, so each get call returns a new
 * presenter.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.StoreClassifyInClassifyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreClassifyInClassifyPresenter_Factory implements Factory<StoreClassifyInClassifyPresenter> {
  /**
   * Final provider fields set once in the constructor, kept in the same order get uses when
   * constructing the presenter.
   */
  private final Provider<StoreClassifyInClassifyContract.Model> modelProvider;

  private final Provider<StoreClassifyInClassifyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StoreClassifyInClassifyPresenter_Factory(
      Provider<StoreClassifyInClassifyContract.Model> modelProvider,
      Provider<StoreClassifyInClassifyContract.View> rootViewProvider,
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
   * Providers are resolved in argument order from model to app manager. Any exception from one of
   * them prevents the presenter from being built.
   */
  @Override
  public StoreClassifyInClassifyPresenter get() {
    return new StoreClassifyInClassifyPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored and not yet queried.
   */
  public static StoreClassifyInClassifyPresenter_Factory create(
      Provider<StoreClassifyInClassifyContract.Model> modelProvider,
      Provider<StoreClassifyInClassifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StoreClassifyInClassifyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
