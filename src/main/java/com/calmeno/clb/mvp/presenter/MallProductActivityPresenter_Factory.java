/*
 * Builds MallProductActivityPresenter instances for dependency injection. It holds one Provider
 * for each of the six constructor arguments, and each get() asks every Provider for a value and
 * passes the values in constructor order. The static create gives the same result as calling the
 * constructor.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calmeno.clb.mvp.contract.MallProductActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallProductActivityPresenter_Factory implements Factory<MallProductActivityPresenter> {
  private final Provider<MallProductActivityContract.Model> modelProvider;

  private final Provider<MallProductActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The Providers are only stored here; none of them is read until get() is called.
   */
  public MallProductActivityPresenter_Factory(Provider<MallProductActivityContract.Model> modelProvider, Provider<MallProductActivityContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MallProductActivityPresenter get() {
    // Builds a new presenter on each call; whether the arguments are shared between calls depends
    // on each Provider. The argument order must match the presenter constructor: model, view,
    // error handler, application, image loader, app manager.
    return new MallProductActivityPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static shortcut that returns a new factory wrapping the same six Providers.
   */
  public static MallProductActivityPresenter_Factory create(Provider<MallProductActivityContract.Model> modelProvider, Provider<MallProductActivityContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MallProductActivityPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
