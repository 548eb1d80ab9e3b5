/*
 * Dagger factory that creates MobileRemovalstatisticsPresenter instances. The six providers passed
 * in at construction are kept in final fields. Each call to get asks each provider for its current
 * value and builds a new presenter from those values. Nothing is cached between calls, so each get
 * returns a new presenter even if the providers return the same objects.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MobileRemovalstatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileRemovalstatisticsPresenter_Factory implements Factory<MobileRemovalstatisticsPresenter> {
  /**
   * The model provider is consulted anew on every get, so a provider returning a fresh model each
   * time yields presenters that do not share a model.
   */
  private final Provider<MobileRemovalstatisticsContract.Model> modelProvider;

  private final Provider<MobileRemovalstatisticsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MobileRemovalstatisticsPresenter_Factory(
      Provider<MobileRemovalstatisticsContract.Model> modelProvider,
      Provider<MobileRemovalstatisticsContract.View> rootViewProvider,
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
  public MobileRemovalstatisticsPresenter get() {
    // Arguments are matched by position to the presenter constructor: model and view first, which
    // go to BasePresenter, then the four framework objects the presenter stores itself.
    return new MobileRemovalstatisticsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static helper that builds the factory from the same six providers in the same order as the
   * constructor.
   */
  public static MobileRemovalstatisticsPresenter_Factory create(
      Provider<MobileRemovalstatisticsContract.Model> modelProvider,
      Provider<MobileRemovalstatisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MobileRemovalstatisticsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
