/*
 * Builds BuyProductStatisticsPresenter objects under Dagger's Factory contract from six providers:
 * model, view, error handler, application, image loader and app manager. The providers are stored
 * once, through the constructor or the static create method, and are only read after that. Each
 * call to get asks every provider for a value. It then passes the six values to the presenter
 * constructor in the order that constructor declares them, so the two parameter lists must stay in
 * step.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.BuyProductStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyProductStatisticsPresenter_Factory implements Factory<BuyProductStatisticsPresenter> {
  /**
   * Asked for a model on every get call, so what each presenter receives depends entirely on how
   * this provider behaves.
   */
  private final Provider<BuyProductStatisticsContract.Model> modelProvider;

  private final Provider<BuyProductStatisticsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no provider is asked for a value until get is called.
   */
  public BuyProductStatisticsPresenter_Factory(
      Provider<BuyProductStatisticsContract.Model> modelProvider,
      Provider<BuyProductStatisticsContract.View> rootViewProvider,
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
   * Returns a new presenter on every call, because nothing here caches the result and all six
   * providers are asked again each time.
   */
  @Override
  public BuyProductStatisticsPresenter get() {
    return new BuyProductStatisticsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the same six providers in the same order and
   * returns a new factory.
   */
  public static BuyProductStatisticsPresenter_Factory create(
      Provider<BuyProductStatisticsContract.Model> modelProvider,
      Provider<BuyProductStatisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BuyProductStatisticsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
