/*
 * Dagger Factory producing MobileMarketDataPresenter from six Providers, one for each presenter
 * constructor argument. Creating the factory, directly or through create, only records the
 * providers. Each get() draws one value from every provider in parameter order and returns a new
 * presenter, so two calls give two presenters and twelve provider calls in all. Nothing is cached
 * inside the factory.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MobileMarketDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileMarketDataPresenter_Factory implements Factory<MobileMarketDataPresenter> {
  private final Provider<MobileMarketDataContract.Model> modelProvider;

  private final Provider<MobileMarketDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the providers without invoking or null-checking them, so a missing provider goes
   * unnoticed until get() runs.
   */
  public MobileMarketDataPresenter_Factory(
      Provider<MobileMarketDataContract.Model> modelProvider,
      Provider<MobileMarketDataContract.View> rootViewProvider,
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
  public MobileMarketDataPresenter get() {
    // Left-to-right evaluation asks the providers in this order: model, view, error handler,
    // application, image loader, app manager. If one throws, construction stops there and the rest
    // are never called.
    return new MobileMarketDataPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same six providers, forwarded in order.
   */
  public static MobileMarketDataPresenter_Factory create(
      Provider<MobileMarketDataContract.Model> modelProvider,
      Provider<MobileMarketDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MobileMarketDataPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
