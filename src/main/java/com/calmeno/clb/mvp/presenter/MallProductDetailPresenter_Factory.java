/*
 * Builds MallProductDetailPresenter instances for dependency injection. One Provider is kept per
 * constructor argument, and each get() reads all six and calls the presenter constructor in its
 * declared order. The static create is a shortcut for the constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MallProductDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallProductDetailPresenter_Factory implements Factory<MallProductDetailPresenter> {
  private final Provider<MallProductDetailContract.Model> modelProvider;

  private final Provider<MallProductDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The Providers are only stored here; nothing is resolved until get().
   */
  public MallProductDetailPresenter_Factory(Provider<MallProductDetailContract.Model> modelProvider, Provider<MallProductDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MallProductDetailPresenter get() {
    // Creates a fresh presenter each time. Whether the injected values are shared depends on each
    // Provider. The order must match the constructor: model, view, handler, application, image
    // loader, app manager.
    return new MallProductDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static helper that returns a new factory over the given Providers.
   */
  public static MallProductDetailPresenter_Factory create(Provider<MallProductDetailContract.Model> modelProvider, Provider<MallProductDetailContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MallProductDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
