/*
 * Builds MobileStockstatisticsPresenter objects for Dagger from six Provider fields, one per
 * presenter constructor argument. The providers are set once, either through the constructor or
 * through the static create method. After that, each get call asks every provider for a value and
 * passes the values into a new presenter, in the order the presenter constructor declares them.
 * This factory caches nothing, so whether a presenter or any of its dependencies is shared depends
 * on the providers passed in and on how the component wraps this factory.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MobileStockstatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileStockstatisticsPresenter_Factory
    implements Factory<MobileStockstatisticsPresenter> {
  /**
   * Asked for a model once per get call, so the provider alone decides whether presenters share
   * one model.
   */
  private final Provider<MobileStockstatisticsContract.Model> modelProvider;

  private final Provider<MobileStockstatisticsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MobileStockstatisticsPresenter_Factory(
      Provider<MobileStockstatisticsContract.Model> modelProvider,
      Provider<MobileStockstatisticsContract.View> rootViewProvider,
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
   * Returns a new presenter on every call. If any provider throws, the exception propagates before
   * the presenter is constructed.
   */
  @Override
  public MobileStockstatisticsPresenter get() {
    return new MobileStockstatisticsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the same six providers without changing them.
   */
  public static MobileStockstatisticsPresenter_Factory create(
      Provider<MobileStockstatisticsContract.Model> modelProvider,
      Provider<MobileStockstatisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MobileStockstatisticsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
