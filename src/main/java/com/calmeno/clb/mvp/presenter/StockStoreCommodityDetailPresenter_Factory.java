/*
 * Supplies StockStoreCommodityDetailPresenter instances by passing the values of six stored
 * providers to that presenter's six-argument constructor. Each get call reads every provider once,
 * in the order model, view, error handler, application, image loader, app manager. That order must
 * match the constructor's parameters.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StockStoreCommodityDetailPresenter_Factory implements Factory<StockStoreCommodityDetailPresenter> {
  private final Provider<StockStoreCommodityDetailContract.Model> modelProvider;
  private final Provider<StockStoreCommodityDetailContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public StockStoreCommodityDetailPresenter_Factory(Provider<StockStoreCommodityDetailContract.Model> modelProvider, Provider<StockStoreCommodityDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new presenter per call. Any instance sharing comes from the providers, and a
   * provider that fails stops construction.
   */
  @Override
  public StockStoreCommodityDetailPresenter get() {
    return new StockStoreCommodityDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor. Creating the factory reads no provider, so no presenter
   * or dependency exists until get is called.
   */
  public static StockStoreCommodityDetailPresenter_Factory create(Provider<StockStoreCommodityDetailContract.Model> modelProvider, Provider<StockStoreCommodityDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new StockStoreCommodityDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
