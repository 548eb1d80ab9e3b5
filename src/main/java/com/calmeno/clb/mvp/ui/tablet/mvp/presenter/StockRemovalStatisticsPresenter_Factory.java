package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.StockRemovalStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds StockRemovalStatisticsPresenter objects from six providers, one for each argument of the
 * presenter constructor. create passes the providers to the constructor, which stores them. get
 * reads each provider and calls the constructor with the results. get holds no reference to what
 * it returns, so every call yields a distinct presenter, and any per-activity sharing depends on
 * how this factory is held.
 */
public final class StockRemovalStatisticsPresenter_Factory implements Factory<StockRemovalStatisticsPresenter> {
  /**
   * The fields follow the presenter constructor's parameter order, and get relies on that order
   * when it builds the presenter.
   */
  private final Provider<StockRemovalStatisticsContract.Model> modelProvider;
  private final Provider<StockRemovalStatisticsContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public StockRemovalStatisticsPresenter_Factory(
      Provider<StockRemovalStatisticsContract.Model> modelProvider,
      Provider<StockRemovalStatisticsContract.View> rootViewProvider,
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
   * All six providers are read afresh on each call, so the presenter receives their current
   * values.
   */
  @Override
  public StockRemovalStatisticsPresenter get() {
    return new StockRemovalStatisticsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Simply delegates to the constructor. It performs no null checks, so a bad provider is only
   * noticed once get uses it.
   */
  public static StockRemovalStatisticsPresenter_Factory create(
      Provider<StockRemovalStatisticsContract.Model> modelProvider,
      Provider<StockRemovalStatisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StockRemovalStatisticsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
