/*
 * Builds a HistoryConsumptionPresenter on demand by holding one Provider for each constructor
 * argument and drawing a value from each whenever get is called. The constructor and the static
 * create method only store the six providers, so nothing is resolved until get runs. Because no
 * built presenter is kept, each get call constructs a new one, and any reuse has to come from
 * whatever holds this factory. The declared type argument and get both use
 * HistoryConsumptionPresenter, so Dagger can use the factory wherever it needs that presenter.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.HistoryConsumptionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoryConsumptionPresenter_Factory
    implements Factory<HistoryConsumptionPresenter> {
  /**
   * The six providers are final and set once in the constructor, and get reads them in the
   * presenter's parameter order.
   */
  private final Provider<HistoryConsumptionContract.Model> modelProvider;

  private final Provider<HistoryConsumptionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HistoryConsumptionPresenter_Factory(
      Provider<HistoryConsumptionContract.Model> modelProvider,
      Provider<HistoryConsumptionContract.View> rootViewProvider,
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
  public HistoryConsumptionPresenter get() {
    // Each provider's get is called in constructor order (model, view, error handler, application,
    // image loader, app manager), and the results go straight into a fresh presenter.
    return new HistoryConsumptionPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Does the same as the public constructor. The providers are stored unchanged and no presenter
   * is built yet.
   */
  public static HistoryConsumptionPresenter_Factory create(
      Provider<HistoryConsumptionContract.Model> modelProvider,
      Provider<HistoryConsumptionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HistoryConsumptionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
