/*
 * Creates FosterNewCommodityPresenter instances for Dagger. The constructor or create stores six
 * providers, and get builds a new presenter each time by calling each provider once. The values
 * are passed in the order the presenter's constructor declares them. Any scoping is applied
 * outside this factory, since it caches nothing.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.FosterNewCommodityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FosterNewCommodityPresenter_Factory
    implements Factory<FosterNewCommodityPresenter> {
  /**
   * Kept as a provider so the model is obtained anew on every get call; whether that yields the
   * same model object depends on its binding.
   */
  private final Provider<FosterNewCommodityContract.Model> modelProvider;

  private final Provider<FosterNewCommodityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FosterNewCommodityPresenter_Factory(
      Provider<FosterNewCommodityContract.Model> modelProvider,
      Provider<FosterNewCommodityContract.View> rootViewProvider,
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
  public FosterNewCommodityPresenter get() {
    // Creates a new presenter on every call, with arguments in the constructor's order: model,
    // view, handler, application, image loader, app manager.
    return new FosterNewCommodityPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static FosterNewCommodityPresenter_Factory create(
      Provider<FosterNewCommodityContract.Model> modelProvider,
      Provider<FosterNewCommodityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FosterNewCommodityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
