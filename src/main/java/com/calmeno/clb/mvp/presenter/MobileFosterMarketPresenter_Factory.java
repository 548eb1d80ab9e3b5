/*
 * Dagger Factory for MobileFosterMarketPresenter holding six Providers, one per constructor
 * argument of the presenter. It is built either directly or through create, and nothing is
 * resolved until get() is called. Each get() asks every provider once and constructs a fresh
 * presenter, so six provider calls go into each instance. Because the factory stores no result,
 * sharing a presenter is up to whoever wraps it.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MobileFosterMarketContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileFosterMarketPresenter_Factory implements Factory<MobileFosterMarketPresenter> {
  private final Provider<MobileFosterMarketContract.Model> modelProvider;

  private final Provider<MobileFosterMarketContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Just keeps the six providers; nothing is called or checked for null, so a bad provider only
   * shows up when get() runs.
   */
  public MobileFosterMarketPresenter_Factory(
      Provider<MobileFosterMarketContract.Model> modelProvider,
      Provider<MobileFosterMarketContract.View> rootViewProvider,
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
  public MobileFosterMarketPresenter get() {
    // Arguments are evaluated left to right, so the model provider is asked first and the app
    // manager provider last; if any provider throws, no presenter is built and the later providers
    // are never asked.
    return new MobileFosterMarketPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor with the same six providers in the same
   * order.
   */
  public static MobileFosterMarketPresenter_Factory create(
      Provider<MobileFosterMarketContract.Model> modelProvider,
      Provider<MobileFosterMarketContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MobileFosterMarketPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
