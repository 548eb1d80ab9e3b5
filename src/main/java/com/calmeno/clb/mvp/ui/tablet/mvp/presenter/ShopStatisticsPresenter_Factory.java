package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.ShopStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates ShopStatisticsPresenter objects from one provider per constructor parameter. The static
 * create method hands the providers to the constructor, which only stores them. get then reads
 * each provider and builds the presenter. Because get never stores its result, two calls give two
 * separate presenters unless the caller caches one.
 */
public final class ShopStatisticsPresenter_Factory implements Factory<ShopStatisticsPresenter> {
  /**
   * The order of these fields mirrors the presenter constructor's parameter order, and get depends
   * on that order.
   */
  private final Provider<ShopStatisticsContract.Model> modelProvider;
  private final Provider<ShopStatisticsContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public ShopStatisticsPresenter_Factory(
      Provider<ShopStatisticsContract.Model> modelProvider,
      Provider<ShopStatisticsContract.View> rootViewProvider,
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
   * Reads all six providers on each call and passes the values straight to the constructor, with
   * no null checks.
   */
  @Override
  public ShopStatisticsPresenter get() {
    return new ShopStatisticsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Only forwards to the constructor. Providers are not validated, so a missing one surfaces
   * later, when get runs.
   */
  public static ShopStatisticsPresenter_Factory create(
      Provider<ShopStatisticsContract.Model> modelProvider,
      Provider<ShopStatisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShopStatisticsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
