/*
 * Dagger Factory that builds MobileMenberStatementPresenter from six stored Providers matching the
 * presenter's constructor parameters. The constructor and the static create only keep the
 * providers, and nothing is resolved until get() is called. Each get() takes one value from every
 * provider and constructs a separate presenter, so six provider calls go into each instance. The
 * factory holds no presenter, so sharing one is up to whatever holds the factory.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MobileMenberStatementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileMenberStatementPresenter_Factory implements Factory<MobileMenberStatementPresenter> {
  private final Provider<MobileMenberStatementContract.Model> modelProvider;

  private final Provider<MobileMenberStatementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers only; no call or null check happens here, so a null provider fails only
   * later, when get() runs.
   */
  public MobileMenberStatementPresenter_Factory(
      Provider<MobileMenberStatementContract.Model> modelProvider,
      Provider<MobileMenberStatementContract.View> rootViewProvider,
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
  public MobileMenberStatementPresenter get() {
    // Arguments are evaluated left to right, asking the model provider first and the app manager
    // provider last; a provider that throws prevents construction and skips every provider after
    // it.
    return new MobileMenberStatementPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, passing the same six providers through unchanged and in
   * order.
   */
  public static MobileMenberStatementPresenter_Factory create(
      Provider<MobileMenberStatementContract.Model> modelProvider,
      Provider<MobileMenberStatementContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MobileMenberStatementPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
