/*
 * Creates HistoryGetPresenter instances for Dagger from six stored Providers, one for each
 * constructor argument. create and the constructor only keep the providers, and get resolves each
 * one and builds a new presenter every time it is called. No instance is cached here, so any
 * single-presenter behaviour for a screen comes from the code that wraps this factory.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.HistoryGetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryGetPresenter_Factory implements Factory<HistoryGetPresenter> {
  /**
   * These fields are final and set once. get reads them in the same order as the presenter's
   * constructor parameters.
   */
  private final Provider<HistoryGetContract.Model> modelProvider;

  private final Provider<HistoryGetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HistoryGetPresenter_Factory(
      Provider<HistoryGetContract.Model> modelProvider,
      Provider<HistoryGetContract.View> rootViewProvider,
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
  public HistoryGetPresenter get() {
    // Every call resolves all six providers again and returns a new HistoryGetPresenter, which is
    // not stored.
    return new HistoryGetPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static equivalent of the constructor. It keeps the providers as given and builds nothing
   * until get.
   */
  public static HistoryGetPresenter_Factory create(
      Provider<HistoryGetContract.Model> modelProvider,
      Provider<HistoryGetContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HistoryGetPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
