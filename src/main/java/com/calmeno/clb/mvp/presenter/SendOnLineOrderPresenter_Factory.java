/*
 * Builds SendOnLineOrderPresenter for Dagger by holding one Provider for each of the presenter's
 * six constructor arguments. Only get() reads the providers: it asks each one once, in constructor
 * order (model, view, error handler, application, image loader, app manager), and passes the
 * values straight in. Nothing is cached, so every get() returns a new presenter. The constructor
 * and the static create only store the providers.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.SendOnLineOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Its only state is the six final providers, so one factory can be reused for any number of
 * presenters.
 */
public final class SendOnLineOrderPresenter_Factory implements Factory<SendOnLineOrderPresenter> {
  private final Provider<SendOnLineOrderContract.Model> modelProvider;

  private final Provider<SendOnLineOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SendOnLineOrderPresenter_Factory(
      Provider<SendOnLineOrderContract.Model> modelProvider,
      Provider<SendOnLineOrderContract.View> rootViewProvider,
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
  public SendOnLineOrderPresenter get() {
    return new SendOnLineOrderPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static form of the constructor, with identical arguments and result.
   */
  public static SendOnLineOrderPresenter_Factory create(
      Provider<SendOnLineOrderContract.Model> modelProvider,
      Provider<SendOnLineOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SendOnLineOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
