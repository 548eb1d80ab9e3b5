/*
 * Dagger factory that supplies TbDataStatisticsPresenter instances. It holds a Provider for each
 * of the six constructor arguments, and its constructor and create only store them. Each get()
 * call asks every provider for a value once and builds a new presenter from the results. The
 * factory never returns a stored instance, so any single-instance behaviour must come from
 * whatever uses it.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbDataStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TbDataStatisticsPresenter_Factory implements
    Factory<TbDataStatisticsPresenter> {
  /**
   * Only the provider is held; the model is fetched anew on each get().
   */
  private final Provider<TbDataStatisticsContract.Model> modelProvider;

  private final Provider<TbDataStatisticsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TbDataStatisticsPresenter_Factory(
      Provider<TbDataStatisticsContract.Model> modelProvider,
      Provider<TbDataStatisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TbDataStatisticsPresenter get() {
    // The provider values are passed in the presenter constructor's parameter order. They are
    // evaluated left to right, so the model is fetched first and the AppManager last.
    return new TbDataStatisticsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same effect as the public constructor: it wraps the six providers without calling them.
   */
  public static TbDataStatisticsPresenter_Factory create(
      Provider<TbDataStatisticsContract.Model> modelProvider,
      Provider<TbDataStatisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TbDataStatisticsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
