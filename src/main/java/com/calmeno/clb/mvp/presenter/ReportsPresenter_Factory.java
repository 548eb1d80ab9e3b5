/*
 * Builds ReportsPresenter objects for dependency injection from six javax.inject providers, one
 * for each constructor argument. get() asks each provider once and calls the presenter constructor
 * with the results in order. The static create method only wraps the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.ReportsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The providers are final fields and never change after construction, so every presenter this
 * factory builds draws from the same sources.
 */
public final class ReportsPresenter_Factory implements Factory<ReportsPresenter> {
  private final Provider<ReportsContract.Model> modelProvider;

  private final Provider<ReportsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ReportsPresenter_Factory(
      Provider<ReportsContract.Model> modelProvider,
      Provider<ReportsContract.View> rootViewProvider,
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
   * A new presenter is built on every call, with fresh values taken from each provider.
   */
  @Override
  public ReportsPresenter get() {
    return new ReportsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor, so the arguments must be passed in
   * that exact order.
   */
  public static ReportsPresenter_Factory create(
      Provider<ReportsContract.Model> modelProvider,
      Provider<ReportsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReportsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
