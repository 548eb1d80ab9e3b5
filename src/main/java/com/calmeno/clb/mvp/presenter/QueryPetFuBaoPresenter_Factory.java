/*
 * Supplies QueryPetFuBaoPresenter instances for dependency injection. Each of the six dependencies
 * arrives as a Provider and is stored untouched. Values are pulled only when get() runs, so every
 * presenter it builds gets dependencies fetched at that moment. create() reaches the same
 * constructor through a static call.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.QueryPetFuBaoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QueryPetFuBaoPresenter_Factory implements Factory<QueryPetFuBaoPresenter> {
  /**
   * Holding providers instead of values defers every lookup until a presenter is actually
   * requested, so building the factory itself triggers no work.
   */
  private final Provider<QueryPetFuBaoContract.Model> modelProvider;

  private final Provider<QueryPetFuBaoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public QueryPetFuBaoPresenter_Factory(Provider<QueryPetFuBaoContract.Model> modelProvider,
      Provider<QueryPetFuBaoContract.View> rootViewProvider,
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
  public QueryPetFuBaoPresenter get() {
    // Each call reads one value from every provider and builds a new presenter. The argument
    // order, model and view first, then handler, application, image loader and app manager, must
    // match the presenter constructor.
    return new QueryPetFuBaoPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static route to the constructor. It performs no checks, so a null provider passed here only
   * fails when get() calls it.
   */
  public static QueryPetFuBaoPresenter_Factory create(
      Provider<QueryPetFuBaoContract.Model> modelProvider,
      Provider<QueryPetFuBaoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new QueryPetFuBaoPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
