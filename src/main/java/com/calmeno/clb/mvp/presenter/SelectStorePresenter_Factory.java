/*
 * Builds SelectStorePresenter instances for Dagger by keeping one Provider for each of the
 * presenter's six constructor arguments and pulling a value from each when a presenter is made.
 * The public constructor and the static create method only store the providers. get() then calls
 * each provider once, in the order the presenter's constructor expects (model, view, error
 * handler, application, image loader, app manager), and passes the results straight in. Nothing is
 * cached here, so every get() call yields a new presenter.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.SelectStoreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectStorePresenter_Factory implements Factory<SelectStorePresenter> {
  private final Provider<SelectStoreContract.Model> modelProvider;

  private final Provider<SelectStoreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectStorePresenter_Factory(
      Provider<SelectStoreContract.Model> modelProvider,
      Provider<SelectStoreContract.View> rootViewProvider,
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
   * Provider values are fetched in argument order, so a provider that throws stops construction
   * before any later provider is asked.
   */
  @Override
  public SelectStorePresenter get() {
    return new SelectStorePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, as a static entry point.
   */
  public static SelectStorePresenter_Factory create(
      Provider<SelectStoreContract.Model> modelProvider,
      Provider<SelectStoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectStorePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
