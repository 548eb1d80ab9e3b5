/*
 * Builds a StockStoreSearchResultPresenter for Dagger each time get is called, taking one value
 * from each of six stored providers and passing them to the presenter's constructor. The
 * constructor and the static create method only store the providers, so no dependency is resolved
 * until get runs. The presenter is never cached here, so each get call creates a new instance and
 * asks every provider again.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.StockStoreSearchResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StockStoreSearchResultPresenter_Factory
    implements Factory<StockStoreSearchResultPresenter> {
  /**
   * Each provider field is final and set once in the constructor, so the factory always resolves
   * through the same six providers.
   */
  private final Provider<StockStoreSearchResultContract.Model> modelProvider;

  private final Provider<StockStoreSearchResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StockStoreSearchResultPresenter_Factory(
      Provider<StockStoreSearchResultContract.Model> modelProvider,
      Provider<StockStoreSearchResultContract.View> rootViewProvider,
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
   * The providers are queried in constructor-argument order: model, view, error handler,
   * application, image loader, app manager. Any side effect a provider has on get happens in that
   * order.
   */
  @Override
  public StockStoreSearchResultPresenter get() {
    return new StockStoreSearchResultPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same result as calling the constructor directly; the providers are stored and not yet queried.
   */
  public static StockStoreSearchResultPresenter_Factory create(
      Provider<StockStoreSearchResultContract.Model> modelProvider,
      Provider<StockStoreSearchResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StockStoreSearchResultPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
