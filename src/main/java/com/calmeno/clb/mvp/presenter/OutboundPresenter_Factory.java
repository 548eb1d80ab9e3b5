/*
 * Builds OutboundPresenter objects for Dagger from providers of its six constructor arguments:
 * model, view, error handler, Application, ImageLoader and AppManager. The providers are stored at
 * construction or through the static create method. Each get call asks every provider for a value
 * and calls the presenter constructor with the values in that order.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.OutboundContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory keeps only the providers it was given and no other state, so it can be reused for
 * any number of get calls.
 */
public final class OutboundPresenter_Factory implements Factory<OutboundPresenter> {
  private final Provider<OutboundContract.Model> modelProvider;

  private final Provider<OutboundContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OutboundPresenter_Factory(
      Provider<OutboundContract.Model> modelProvider,
      Provider<OutboundContract.View> rootViewProvider,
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
   * Every call builds a separate presenter. Any sharing of the arguments comes from the providers,
   * and their order must follow the OutboundPresenter constructor's parameter order.
   */
  @Override
  public OutboundPresenter get() {
    return new OutboundPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical arguments in identical order.
   */
  public static OutboundPresenter_Factory create(
      Provider<OutboundContract.Model> modelProvider,
      Provider<OutboundContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OutboundPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
