/*
 * Supplies RecyclePresenter instances by holding six providers and querying them only inside
 * get(). Constructing the factory does no lookups. Each get() yields a new presenter built from
 * current provider values. create() mirrors the constructor as a static method.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.RecycleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecyclePresenter_Factory implements Factory<RecyclePresenter> {
  /**
   * Providers defer every dependency lookup until a presenter is requested.
   */
  private final Provider<RecycleContract.Model> modelProvider;

  private final Provider<RecycleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RecyclePresenter_Factory(Provider<RecycleContract.Model> modelProvider,
      Provider<RecycleContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores the providers without checking them; a null one fails only when get() calls it.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RecyclePresenter get() {
    // Calls each provider once and passes the results in constructor order: model, view, handler,
    // application, image loader, app manager. Every call returns a separate presenter.
    return new RecyclePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers and adding nothing.
   */
  public static RecyclePresenter_Factory create(Provider<RecycleContract.Model> modelProvider,
      Provider<RecycleContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RecyclePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
